package unnamed;

/**
 * Schedules one event (kind 5): a missing backend is reported to the callback; otherwise the event
 * is stored and its upload scheduled, and the callback gets null. A failure goes to the callback.
 */
public final class SchedulerTask implements Runnable {
    public final TaskScheduler scheduler;
    public final Object backend;
    public final com.google.android.datatransport.TransportScheduleCallback callback;
    public final EventBuilder event;
    public final int kind;

    public SchedulerTask(TaskScheduler scheduler, Object backend, com.google.android.datatransport.TransportScheduleCallback callback, EventBuilder event, int kind) {
        this.scheduler = scheduler;
        this.backend = backend;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (backend == null) {
            callback.onSchedule(new IllegalArgumentException("Transport backend is not registered"));
            return;
        }
        try {
            scheduler.guard.runCriticalSection(new Runnable() {
                @Override
                public void run() {
                    scheduler.eventStorage.persist(backend, event);
                    scheduler.workQueue.schedule(backend, 1);
                }
            });
            callback.onSchedule(null);
        } catch (RuntimeException e) {
            callback.onSchedule(e);
        }
    }
}
