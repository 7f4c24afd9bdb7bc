package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/**
 * The table screen's running animations (GameFragment.animationQueue), so they can all be
 * stopped at once when the screen goes; each leaves the list when it ends.
 */
public final class AnimationQueue {
    /** Animators and ViewPropertyAnimators now running. */
    public final ArrayList runningAnimators = new ArrayList();

    public final void play(final Animator animator) {
        runningAnimators.add(animator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimators.remove(animator);
            }
        });
        animator.start();
    }

    /** Ends every running animation (their end listeners still run). */
    public final void cancelAll() {
        ArrayList copy = new ArrayList(runningAnimators);
        runningAnimators.clear();
        for (Object running : copy) {
            if (running instanceof Animator) {
                ((Animator) running).end();
            } else if (running instanceof ViewPropertyAnimator) {
                ((ViewPropertyAnimator) running).cancel();
            }
        }
    }
}
