package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * The login work of the login progress screen, off the main thread. Parameters: the activity (a
 * Context), the bound service, its client connection, the login data and whether the service is
 * bound. It connects to the configured servers, then logs in (authentication and the service
 * list), publishing step 0 (connecting), 1 (authenticating) and 2 (logged in). The result is
 * TRUE when logged in, FALSE on failure (message then tells why), null when cancelled.
 */
public abstract class BackgroundTask extends AsyncTask<Object, Object, Object> {
    public boolean serviceBound;
    public AppService2 service;
    public String message;

    @Override
    public final Object doInBackground(Object... params) {
        Context context = (Context) params[0];
        service = (AppService2) params[1];
        BaseConnectionController connection = (BaseConnectionController) params[2];
        serviceBound = params.length > 4 && Boolean.TRUE.equals(params[4]);
        try {
            publishProgress(new Integer[]{0});
            if (!connection.connect(IConnectionConfiguration.from(context))) {
                message = context.getString(R.string.loginprogress_err_create_connection);
                return Boolean.FALSE;
            }
            if (isCancelled()) {
                return null;
            }
            publishProgress(new Integer[]{1});
            if (!connection.login()) {
                // The auth service's error text, when it gave one.
                message = connection.getAuthError();
                if (message == null) {
                    message = context.getString(R.string.loginprogress_auth_failed);
                }
                return Boolean.FALSE;
            }
            if (isCancelled()) {
                return null;
            }
            publishProgress(new Integer[]{2});
            return Boolean.TRUE;
        } catch (RuntimeException e) {
            // e.g. a strategy without its credentials
            Log.e("LoginProgressActivity", "login failed", e);
            message = context.getString(R.string.loginprogress_err_during_connection);
            return Boolean.FALSE;
        }
    }
}
