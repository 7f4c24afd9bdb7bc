package unnamed;

import android.content.Context;

import com.renlano.client.android.services.usercareer.IUserLeagueAwardPickupResponse;

import java.util.concurrent.Callable;

/** Takes the award of a finished league week for a game kind, behind the progress dialog. */
public final class InviteParams implements Callable<IUserLeagueAwardPickupResponse> {
    public final Context context;
    public final AppService2 appService;
    public final int gameKindId;
    /** The week whose award is taken; 0 for the last finished one. */
    public final int week;

    public InviteParams(Context context, AppService2 appService, int gameKindId, int week) {
        this.context = context;
        this.appService = appService;
        this.gameKindId = gameKindId;
        this.week = week;
    }

    @Override
    public final IUserLeagueAwardPickupResponse call() throws Exception {
        return appService.getUserCareerService().pickupLeagueAward(gameKindId, week);
    }
}
