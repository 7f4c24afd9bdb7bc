package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.ArrayDeque;

/**
 * Runs a screen's flow steps one after another on the main thread. A step is a Runnable, run at
 * once, or a QueuedTask, which stays current until it reports it is finished (message 2 to the
 * handler, through {@link #taskFinished}). Message 1 makes the handler run the next steps.
 * The tag names the flow in the log; null logs under "Flow".
 */
public final class TagLogger {

    public final String tag;
    public final Handler handler;
    /** The waiting steps; pendingTasks is the same queue. */
    public final ArrayDeque<Object> tasks = new ArrayDeque<Object>();
    public final ArrayDeque<Object> pendingTasks = tasks;
    public QueuedTask currentTask;
    /** Set by release: nothing runs any more. */
    public boolean released;
    /** Set by the owner when it goes away; steps are dropped. */
    public boolean destroyed;

    public TagLogger(String tag) {
        this.tag = tag != null ? tag : "Flow";
        this.handler = new MessageHandler(this, 5);
    }

    /** Queues a step (Runnable or QueuedTask) and makes sure the queue gets run. */
    public void enqueue(Object step) {
        if (released || destroyed) {
            return;
        }
        if (step instanceof QueuedTask) {
            ((QueuedTask) step).flow = this;
        }
        tasks.add(step);
        if (currentTask == null && !handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Starts the next step if none is running. True when a Runnable was run, so the caller may
     * go on with the next one; false when a task is now waiting or nothing is left.
     */
    public boolean runNext() {
        if (released || destroyed || currentTask != null) {
            return false;
        }
        Object step = tasks.poll();
        if (step == null) {
            return false;
        }
        if (step instanceof QueuedTask) {
            currentTask = (QueuedTask) step;
            Log.d(tag, "start " + step);
            currentTask.start();
            return false;
        }
        ((Runnable) step).run();
        return true;
    }

    /** Called by a task when it is done, from any thread. */
    public void taskFinished(QueuedTask task) {
        handler.sendMessage(handler.obtainMessage(2, task));
    }

    /** Stops the flow for good: queued steps are dropped and the running task is cancelled. */
    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        tasks.clear();
        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
    }
}
