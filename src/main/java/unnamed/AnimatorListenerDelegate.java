/*
 * Forwards all four animator callbacks to each listener in array order; on end and on cancel it
 * first removes the tracked entry from the AnimationQueue's running list.
 */
package unnamed;

import android.animation.Animator;

/**
 * Listener of a running view animation (TablePlaceView.animateChips): when it ends or is
 * cancelled, it leaves the queue's running list; the callbacks go on to the listeners.
 */
public final class AnimatorListenerDelegate implements Animator.AnimatorListener {
    public final AnimationQueue queue;
    /**
     * The entry to remove from runningAnimators, typed Object because that list also holds
     * ViewPropertyAnimators.
     */
    public final Object animator;
    public final Animator.AnimatorListener[] listeners;

    public AnimatorListenerDelegate(AnimationQueue queue, Object animator, Animator.AnimatorListener[] listeners) {
        this.queue = queue;
        this.animator = animator;
        this.listeners = listeners;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        for (Animator.AnimatorListener listener : listeners) {
            listener.onAnimationStart(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Removal comes before the listeners run, so they already see the list without this
        // animation.
        queue.runningAnimators.remove(animator);
        for (Animator.AnimatorListener listener : listeners) {
            listener.onAnimationEnd(animation);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Removing here and again in onAnimationEnd is harmless, because ArrayList.remove of an
        // absent entry just returns false.
        queue.runningAnimators.remove(animator);
        for (Animator.AnimatorListener listener : listeners) {
            listener.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        for (Animator.AnimatorListener listener : listeners) {
            listener.onAnimationRepeat(animation);
        }
    }
}
