/*
 * Base for components that count as active only when connected, ready and, if they require auth,
 * with authPending set. Such components add themselves to the auth manager's listener list when
 * built. Start and stop set the requested flag and then recompute the active state.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

public abstract class AuthAwareComponent extends ProfileServiceHost {

    public final boolean requiresAuth;
    public boolean active = false;
    public boolean authPending = false;

    public AuthAwareComponent(AppService appService, int requiredServiceId, String name, boolean requiresAuth) {
        super(appService, requiredServiceId, name);
        this.requiresAuth = requiresAuth;

        if (requiresAuth) {
            AuthManager authManager = (AuthManager) appService.serviceRegistry.getService(3);
            Log.d("mq", "add auth listener: " + this);
            ArrayList authListeners = authManager.listeners;
            // The contains check stops a second registration from adding the same listener twice.
            if (!authListeners.contains(this)) {
                authListeners.add(this);
            }
        }
    }

    @Override
    public void onInit() {
        // no-op hook
    }

    @Override
    public void onStart() {
        setRequested(true);
        refreshActive();
    }

    @Override
    public void onStop() {
        setRequested(false);
        refreshActive();
    }

    public void onActiveChanged(boolean active) {
        // hook
    }

    public abstract boolean isReady();

    public final void refreshActive() {
        // Example: with requiresAuth true and authPending false the result is false whatever the
        // connection; with requiresAuth false only isConnected and isReady count.
        boolean shouldBeActive = (!requiresAuth || authPending) && isConnected() && isReady();
        // The hook fires only on a change, so repeated calls with the same inputs stay silent.
        if (shouldBeActive != active) {
            active = shouldBeActive;
            onActiveChanged(shouldBeActive);
        }
    }
}
