/*
 * Time-ordered task that can sit in a DelayedTaskQueue, with _heap tracking either its owner or a
 * disposed sentinel. scheduleTask clamps the task's time against the queue's baseTime and adds the
 * task unless it is disposed or the scheduler is closed. dispose detaches the task and marks it
 * permanently disposed. Time comparisons use signed differences, so ordering stays correct if
 * nanosecond values wrap.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public abstract class DelayedTask extends Object implements Runnable, Comparable, DisposableHandle {
    public long time;
    /**
     * Holds the owning queue, null, or EventLoopSymbols.DISPOSED; it is volatile so getHeap can
     * read it without the lock.
     */
    @Nullable
    private volatile Object _heap;
    public int index;

    public DelayedTask(long t) {
        this.time = t;
        this.index = -1;
    }

    @Nullable
    public final TaskHeap getHeap() {
        Object obj = this._heap;
        if (obj instanceof TaskHeap) {
            return (TaskHeap) obj;
        }
        return null;
    }

    // Returns 0 when queued, 1 when the scheduler is closed, 2 when this task was disposed.
    public final int scheduleTask(long now, DelayedTaskQueue queue, TaskScheduler scheduler) {
        // dispose takes this same task lock, so scheduling and disposing one task never overlap;
        // the queue lock is always taken second.
        synchronized (this) {
            if (this._heap == EventLoopSymbols.DISPOSED) {
                return 2;
            }
            synchronized (queue) {
                DelayedTask[] tasks = queue.tasks;
                DelayedTask first = tasks != null ? tasks[0] : null;
                if ((TaskScheduler.CLOSED_UPDATER.get(scheduler) != 0 ? 1 : 0) != 0) {
                    return 1;
                }
                if (first == null) {
                    // An empty queue restarts baseTime at now.
                    queue.baseTime = now;
                } else {
                    long firstTime = first.time;
                    // Example: the first task is due at 100 and now is 150, so now drops to 100.
                    // baseTime then only moves forward, say from 90 to 100.
                    if (firstTime - now < 0) {
                        now = firstTime;
                    }
                    if (now - queue.baseTime > 0) {
                        queue.baseTime = now;
                    }
                }
                long ownTime = this.time;
                long baseTime = queue.baseTime;
                // A task due before baseTime is clamped up to it; for example, time 80 with
                // baseTime 100 becomes 100.
                if (ownTime - baseTime < 0) {
                    this.time = baseTime;
                }
                queue.addTask(this);
                return 0;
            }
        }
    }

    public final void setHeap(@Nullable DelayedTaskQueue queue) {
        // Throws once the task is disposed, so a disposed task cannot be attached to a queue
        // again.
        if (!(this._heap != EventLoopSymbols.DISPOSED)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this._heap = queue;
    }

    @Override
    public String toString() {
        return StringUtils2.appendLongThenChar(new StringBuilder("Delayed[nanos="), this.time, ']');
    }

    @Override
    public final int compareTo(Object other) {
        DelayedTask task = (DelayedTask) other;
        long diff = this.time - task.time;
        if (diff > 0) {
            return 1;
        }
        if (diff < 0) {
            return -1;
        }
        return 0;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            Sentinel disposed = EventLoopSymbols.DISPOSED;
            if (obj != disposed) {
                TaskHeap heap;
                // Only a DelayedTaskQueue owner is removed from. Storing the sentinel makes later
                // dispose calls no-ops and makes scheduleTask return 2.
                if (obj instanceof DelayedTaskQueue) {
                    heap = (DelayedTaskQueue) obj;
                } else {
                    heap = null;
                }
                if (heap != null) {
                    heap.remove(this);
                }
                this._heap = disposed;
                return;
            }
        }
    }
}
