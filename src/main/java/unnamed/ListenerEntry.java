package unnamed;

import android.os.Handler;

/**
 * A registered listener with the state its owner keeps for it: the flags of the events sent to it
 * since its last finish event, and whether it is released. handler, when set, is the thread the
 * listener is called on. Entries are equal when they hold the same listener.
 */
public final class ListenerEntry {

    public final Handler handler;
    public final Object listener;
    public EventFlags.Builder flagsBuilder = new EventFlags.Builder();
    public boolean needsFinishEvent;
    public boolean released;

    public ListenerEntry(Object listener) {
        this(null, listener);
    }

    public ListenerEntry(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /** Hands the flags gathered so far to resultListener and starts a new set. */
    public final void finishEvents(ResultListener resultListener) {
        if (!released && needsFinishEvent) {
            EventFlags flags = flagsBuilder.build();
            flagsBuilder = new EventFlags.Builder();
            needsFinishEvent = false;
            resultListener.deliver(listener, flags);
        }
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof ListenerEntry) && listener.equals(((ListenerEntry) o).listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
