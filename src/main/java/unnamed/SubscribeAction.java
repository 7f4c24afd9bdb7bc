/*
 * Runnable that makes one subscribe or unsubscribe call on a MiniGameService for a listener:
 * action 0 subscribes and any other value unsubscribes.
 */
package unnamed;

import android.util.Log;

/**
 * Subscribes (action 0) or unsubscribes (action 1) a mini-game listener off the UI thread, since
 * the service call may block.
 */
public final class SubscribeAction implements Runnable {
    public final MiniGameService service;
    public final MiniGameEventListener listener;
    public final int action;

    public SubscribeAction(MiniGameService service, MiniGameEventListener listener, int action) {
        this.service = service;
        this.listener = listener;
        this.action = action;
    }

    @Override
    public final void run() {
        // A missing service makes the run a silent no-op, with nothing logged.
        if (service == null) {
            return;
        }
        try {
            if (action == 0) {
                service.subscribe(listener);
            } else {
                service.unsubscribe(listener);
            }
        } catch (Exception e) {
            Log.e("MiniGameFragment", "Can't " + (action == 0 ? "subscribe to" : "unsubscribe from") + " minigame events", e);
        }
    }
}
