package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.LoginProgressActivity;

/**
 * Work the login progress screen hands to the application's executor. Kind 0: log out from the
 * server (drop the connection and its session) after a failed login.
 */
public final class LoginProgressAction implements Runnable {
    public final LoginProgressActivity activity;
    public final int kind;

    public LoginProgressAction(LoginProgressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppService2 service = activity.appService;
        if (service == null) {
            return;
        }
        try {
            ((BaseConnectionController) service.getConnectionInfo()).disconnect();
        } catch (Exception e) {
            Log.w("LoginProgressActivity", "can't log out from server", e);
        }
    }
}
