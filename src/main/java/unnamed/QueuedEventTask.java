package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A queued event of ServerConnection (kind 7): tells the event to every listener of the snapshot
 * that is not released, and notes the event flag for the listener's next finish event.
 */
public final class QueuedEventTask implements Runnable {
    public final CopyOnWriteArraySet<ListenerEntry> listeners;
    public final int eventFlag;
    public final ListenerEvent event;
    public final int kind;

    public QueuedEventTask(CopyOnWriteArraySet<ListenerEntry> listeners, int eventFlag, ListenerEvent event, int kind) {
        this.listeners = listeners;
        this.eventFlag = eventFlag;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final void run() {
        for (ListenerEntry entry : listeners) {
            if (!entry.released) {
                // -1 is an event without a flag
                if (eventFlag != -1) {
                    entry.flagsBuilder.add(eventFlag);
                }
                entry.needsFinishEvent = true;
                event.invoke(entry.listener);
            }
        }
    }
}
