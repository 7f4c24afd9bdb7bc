/*
 * Once the app service is bound, asks it to refresh notifications, ignoring a RemoteException,
 * then posts a DispatchRunnable3 to the UI thread.
 */
package com.renlano.client.android.app.activities;

import android.os.RemoteException;

import unnamed.AppService2;
import unnamed.DispatchRunnable3;

public class AppNotificationActivity extends BaseAppServiceActivity {
    @Override
    public final void onServiceBound2(AppService2 appService) {
        super.onServiceBound2(appService);
        try {
            appService.refreshNotifications();
        } catch (RemoteException ex) {}
        runOnUiThread(new DispatchRunnable3(this, 7));
    }
}
