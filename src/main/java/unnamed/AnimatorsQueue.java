package unnamed;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * The table header's running animations (blinds announcements, TPGameFragment.animators): a new
 * table state ends them all at once; each leaves the list when it ends (AnimationEndListener).
 */
public final class AnimatorsQueue {
    public ArrayList items;

    public final void start(Animator animator) {
        synchronized (this) {
            items.add(animator);
        }
        animator.start();
    }
}
