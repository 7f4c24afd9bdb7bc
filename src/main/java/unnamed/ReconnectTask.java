package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * Reconnects a lost connection in the background. Started with (null, null, controller,
 * configuration, false): it tries to connect and log in again, waiting nextReconnectDelay ms between
 * tries, until it succeeds, is cancelled, or autoReconnectDuration ms have passed since the
 * reconnect began; then reconnecting pauses until the user asks again.
 */
public final class ReconnectTask extends AsyncTask<Object, Void, Boolean> {

    public final ConnectionController controller;

    public ReconnectTask(ConnectionController controller) {
        this.controller = controller;
    }

    @Override
    public Boolean doInBackground(Object... params) {
        ConnectionController controller = (ConnectionController) params[2];
        IConnectionConfiguration configuration = (IConnectionConfiguration) params[3];
        if (configuration == null) {
            configuration = IConnectionConfiguration.getInstance(controller.application);
        }
        while (!isCancelled()) {
            controller.retryCount++;
            controller.lastAttemptTime = System.currentTimeMillis();
            Log.d("zd0", "reconnect attempt " + controller.retryCount);
            try {
                if (controller.connect(configuration) && controller.login()) {
                    return Boolean.TRUE;
                }
            } catch (RuntimeException e) {
                Log.w("zd0", "reconnect attempt failed", e);
            }
            if (System.currentTimeMillis() - controller.reconnectStartTime >= controller.autoReconnectDuration) {
                return Boolean.FALSE;
            }
            try {
                Thread.sleep(controller.nextReconnectDelay);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Boolean reconnected) {
        if (reconnected == null) {
            return;
        }
        controller.retryCount = 0;
        if (reconnected) {
            Log.d("zd0", "reconnected");
            controller.setReconnecting2(false);
        } else {
            // Out of time: stop trying until the user asks for a reconnect.
            Log.d("zd0", "auto reconnect is over, pausing");
            controller.setReconnectPaused2(true);
        }
    }
}
