package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The callbacks subscribed to a stream of events (tables list, purchases). Notifying and changing
 * the set may happen on different threads; callers lock on this object where a notify and a
 * change must not interleave.
 */
public final class TableEventListeners {

    public final int kind;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public TableEventListeners(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public void registerListener(Object listener) {
        listeners.add(listener);
    }

    public void unregisterListener(Object listener) {
        listeners.remove(listener);
    }
}
