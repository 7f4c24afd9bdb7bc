package unnamed;

import android.animation.Animator;
import android.view.View;

/** Starts a board card's animation after its turn in the sequence (posted with a delay). */
public final class DelayedCardAction implements Runnable {
    public final View view;
    public final Animator animator;

    public DelayedCardAction(View view, Animator animator) {
        this.view = view;
        this.animator = animator;
    }

    public DelayedCardAction(Animator animator, View view) {
        this(view, animator);
    }

    @Override
    public final void run() {
        animator.start();
    }
}
