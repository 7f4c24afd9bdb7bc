/*
 * Removes each finished animator from the list of the fragment's AnimatorsQueue that start filled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.app.activities.TPGameFragment;

/** Kind 6: a header animation (blinds announcement) is over and leaves the fragment's queue. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final TPGameFragment fragment;
    public final int kind;

    public AnimationEndListener(TPGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        AnimatorsQueue queue = fragment.animators;
        // Locks the queue object itself, the same monitor AnimatorsQueue.start holds while adding,
        // so an add and a remove never overlap on the plain ArrayList.
        synchronized (queue) {
            queue.items.remove(animation);
        }
    }
}
