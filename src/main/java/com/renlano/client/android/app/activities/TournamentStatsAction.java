package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.RemoteException;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppService2;
import unnamed.RequestTask;

/**
 * Asks for the signed-in user's tournament game statistics (game mode 1), fresh from the server.
 */
public final class TournamentStatsAction implements RequestTask.Action {

    @Override
    public final Object run(Activity activity, AppService2 service) throws RemoteException {
        BaseApplication app = (BaseApplication) activity.getApplication();
        return service.getPlayerStatisticsService().getPlayerStatistics(app.getGameId(), 1, app.getSessionCache().userId, true);
    }
}
