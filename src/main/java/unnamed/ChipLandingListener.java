package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.views.ChipsView;

/**
 * End of one burst of winning chips (TPGameFragment.animateBetCollection): the landing action
 * runs, the burst's worth is added to the seat's stack, the template chips go back to the pool
 * and the burst counts as done.
 */
public final class ChipLandingListener extends AnimatorListenerAdapter {
    public final TPGameFragment fragment;
    public final Runnable landingAction;
    /** What the burst's chips are worth together. */
    public final int amount;
    public final Object placeUpdater;
    public final ChipsView chips;
    public final CompletionCallback counter;

    public ChipLandingListener(TPGameFragment fragment, Runnable landingAction, int amount,
            Object placeUpdater, ChipsView chips, CompletionCallback counter) {
        this.fragment = fragment;
        this.landingAction = landingAction;
        this.amount = amount;
        this.placeUpdater = placeUpdater;
        this.chips = chips;
        this.counter = counter;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        landingAction.run();
        ((LongValueListener) placeUpdater).scrollBy(amount);
        fragment.chipsPool.release(chips);
        counter.run();
    }
}
