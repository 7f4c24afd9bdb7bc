package unnamed;

import java.util.concurrent.Executor;

/**
 * The event transport's scheduler: events are handed over on the executor, stored, and their
 * upload scheduled, inside the guard's critical section.
 */
public final class TaskScheduler {
    public final Executor executor;
    public final BackendLookup backends;
    public final WorkQueue workQueue;
    public final EventStorage eventStorage;
    public final StorageGuard guard;

    public TaskScheduler(Executor executor, BackendLookup backends, WorkQueue workQueue, EventStorage eventStorage,
            StorageGuard guard) {
        this.executor = executor;
        this.backends = backends;
        this.workQueue = workQueue;
        this.eventStorage = eventStorage;
        this.guard = guard;
    }
}
