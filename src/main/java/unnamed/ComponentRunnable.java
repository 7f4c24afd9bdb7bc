package unnamed;

import android.util.Log;

/**
 * Work an auth-aware component posts to run later. Kind 10: the server said it is temporarily
 * unavailable, so the connection is dropped rather than kept reconnecting to it.
 */
public final class ComponentRunnable implements Runnable {
    public final AuthAwareComponent component;
    public final int kind;

    public ComponentRunnable(AuthAwareComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 10) {
            Log.d("mq", "server unavailable - disconnecting");
            component.appService.connectionHelper.disconnect();
        }
    }
}
