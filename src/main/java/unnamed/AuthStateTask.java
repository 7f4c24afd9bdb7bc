package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;

/**
 * Tells the client services that the session was authenticated or lost (kind 2, run on the
 * application's executor): each auth-aware service records it and re-evaluates whether it is
 * active. A lost session starts the reconnect.
 */
public final class AuthStateTask implements Runnable {

    public final int kind;
    public final ConnectionController controller;
    public final boolean authenticated;

    public AuthStateTask(int kind, ConnectionController controller, boolean authenticated) {
        this.kind = kind;
        this.controller = controller;
        this.authenticated = authenticated;
    }

    @Override
    public void run() {
        AppService appService = controller.appService;
        AuthManager authManager = (AuthManager) appService.serviceRegistry.getService(3);
        Log.d("AppService", "auth state " + authenticated + " to " + authManager.listeners.size() + " services");
        for (AuthAwareComponent component : authManager.listeners) {
            try {
                component.authPending = authenticated;
                component.refreshActive();
            } catch (Exception e) {
                Log.e("AppService", "dispatch auth state to " + component, e);
            }
        }
        if (!authenticated && controller.connected) {
            // The session was lost, not ended by a disconnect: try to get it back.
            controller.setReconnecting2(true);
        }
    }
}
