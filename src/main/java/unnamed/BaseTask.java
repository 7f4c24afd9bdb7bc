package unnamed;

import android.os.Bundle;

import com.renlano.client.android.fragments.GameFragment;

/**
 * A step of the table screen's flow (GameFragment.flowManager) made from a table event: dispatch()
 * shows it, animated unless skipAnimation, and ends with complete() (a skipped step ends at once);
 * applyUpdate() sets its end state when the step ends or the flow drops it. Animations are
 * skipped while the table is not on screen or the flow is catching up.
 */
public abstract class BaseTask extends QueuedTask {
    /** More steps waiting than this: play without animation. */
    public static final int MAX_ANIMATED_BACKLOG = 2;

    public final Bundle params;
    public final GameFragment fragment;
    public boolean skipAnimation;

    public BaseTask(Bundle params, GameFragment fragment) {
        this.params = params;
        this.fragment = fragment;
    }

    public abstract void dispatch();

    public void applyUpdate() {
    }

    @Override
    public final void start() {
        if (fragment.getView() == null) {
            complete();
            return;
        }
        skipAnimation = !fragment.isResumed()
                || (flow != null && flow.tasks.size() > MAX_ANIMATED_BACKLOG);
        dispatch();
        if (skipAnimation) {
            complete();
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (fragment.getView() != null) {
            applyUpdate();
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
        if (fragment.getView() != null) {
            applyUpdate();
        }
    }
}
