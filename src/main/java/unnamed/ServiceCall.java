package unnamed;

import android.util.Log;

/**
 * A call on the app service run off the main thread. Kind 1: log out from the server (the
 * connection and its session are dropped).
 */
public final class ServiceCall implements Runnable {
    public final AppService2 service;
    public final int kind;

    public ServiceCall(AppService2 service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            try {
                service.getConnectionInfo().disconnect();
            } catch (Exception e) {
                Log.w("qd7", "can't log out from server", e);
            }
        }
    }
}
