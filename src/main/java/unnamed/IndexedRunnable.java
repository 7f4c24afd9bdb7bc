package unnamed;

/**
 * A queued step of a bundled library's work queue, by kind: 8 a task entry of a handler's queue,
 * 28 a step of the push messaging library's intent queue. Both queues belong to library parts
 * that are stand-ins here (TaskEntry, QueuedIntentWorker): their steps have nothing to run.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public IndexedRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public IndexedRunnable(Object target, int kind) {
        this(kind, target, null);
    }

    @Override
    public final void run() {
    }
}
