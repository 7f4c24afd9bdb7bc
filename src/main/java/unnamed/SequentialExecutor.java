package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Runs the submitted tasks one at a time, in order, on a delegate executor. A single worker
 * (TaskRunnable of kind 27) drains the queue; it is submitted to the delegate only when no worker
 * is queued or running. Worker states: 1 idle, 2 queuing, 3 queued, 4 running.
 */
public final class SequentialExecutor implements Executor {

    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());

    public static final int IDLE = 1;
    public static final int QUEUING = 2;
    public static final int QUEUED = 3;
    public static final int RUNNING = 4;

    public final Executor executor;
    /** Also the lock of the state fields. */
    public final ArrayDeque<Runnable> queue = new ArrayDeque<Runnable>();
    public int workerRunningState = IDLE;
    /** Counts worker runs, so a late QUEUING -> QUEUED change cannot undo a newer run. */
    public long workerRunCount;
    public final TaskRunnable worker = new TaskRunnable(this);

    public SequentialExecutor(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("executor");
        }
        this.executor = executor;
    }

    @Override
    public void execute(final Runnable task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        final Runnable submitted;
        final long oldRunCount;
        synchronized (queue) {
            // A queued or running worker will pick the task up.
            if (workerRunningState == RUNNING || workerRunningState == QUEUED) {
                queue.add(task);
                return;
            }
            oldRunCount = workerRunCount;
            // Wrapped, so the exact entry can be taken out again if the delegate rejects the worker.
            submitted = new Runnable() {
                @Override
                public void run() {
                    task.run();
                }

                @Override
                public String toString() {
                    return task.toString();
                }
            };
            queue.add(submitted);
            workerRunningState = QUEUING;
        }
        try {
            executor.execute(worker);
        } catch (RuntimeException | Error t) {
            synchronized (queue) {
                boolean removed = (workerRunningState == IDLE || workerRunningState == QUEUING)
                        && queue.removeLastOccurrence(submitted);
                // A rejection after the task already ran or was taken is not this caller's failure.
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
            }
            return;
        }
        synchronized (queue) {
            if (workerRunCount == oldRunCount && workerRunningState == QUEUING) {
                workerRunningState = QUEUED;
            }
        }
    }

    @Override
    public String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + executor + "}";
    }
}
