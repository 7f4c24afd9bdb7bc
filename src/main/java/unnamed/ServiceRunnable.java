package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

/**
 * Work AppService posts: 1 closes the server connection (on destroy, off the main thread), 2 is the
 * background execution time limit check, run every backgroundTimeLimitMillis: once the app has
 * stayed in the background that long, the service stops itself, as background services must.
 */
public final class ServiceRunnable implements Runnable {

    public final AppService service;
    public final int kind;

    public ServiceRunnable(AppService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                service.connectionHelper.disconnect();
                return;
            default:
                checkBackgroundTimeLimit();
        }
    }

    private void checkBackgroundTimeLimit() {
        BaseApplication application = (BaseApplication) service.getApplication();
        long now = android.os.SystemClock.elapsedRealtimeNanos();
        if (application.isAppInForeground()) {
            service.lastBackgroundCheckTime = now;
        } else if (now - service.lastBackgroundCheckTime >= AppService.backgroundTimeLimitMillis * 1000000L) {
            Log.d("AppService", "background execution time limit reached, stopping");
            service.stopSelf();
            return;
        }
        Log.d("AppService", "scheduleBackgroundExecutionTimeLimitCheck");
        service.handler.postDelayed(this, AppService.backgroundTimeLimitMillis);
    }
}
