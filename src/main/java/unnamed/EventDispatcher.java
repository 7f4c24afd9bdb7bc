package unnamed;

import android.os.Handler;

/**
 * Hands events on. handler, when set, is the thread the dispatcher's listeners are told on:
 * media source and DRM events are posted to it as tasks.
 */
public abstract class EventDispatcher {
    public Handler handler;

    public abstract void dispatch(Event event, int priority);
}
