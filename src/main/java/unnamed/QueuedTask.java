package unnamed;

/**
 * A step of a screen's flow (TagLogger) that takes time, e.g. an animation: the flow starts it and
 * waits until it reports complete(); cancel() is called when the flow is dropped. A suspended
 * task keeps the flow waiting after it finished, until the flow is run again.
 */
public abstract class QueuedTask {

    public String name = getClass().getSimpleName();
    /** The flow that runs this task; set when queued. */
    public TagLogger flow;
    public boolean suspended;
    public boolean finished;
    public boolean cancelled;

    public abstract void start();

    /** Tells the flow this task is done (from any thread). */
    public void complete() {
        TagLogger f = flow;
        if (f != null) {
            f.taskFinished(this);
        } else {
            finish();
        }
    }

    /** Called on the flow's thread once the task is done. */
    public void finish() {
        finished = true;
    }

    /** The flow is dropped while this task runs. */
    public void cancel() {
        cancelled = true;
    }

    @Override
    public String toString() {
        return name;
    }
}
