package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.views.ChipsView;

/**
 * End of one burst of winning chips (TPGameFragment.animateBetCollection): the landing action
 * runs, the template chips go back to the pool and the burst counts as done.
 */
public final class ChipLandingListener extends AnimatorListenerAdapter {
    public final TPGameFragment fragment;
    public final Runnable landingAction;
    public final int denomination;
    public final Object placeUpdater;
    public final ChipsView chips;
    public final CompletionCallback counter;

    public ChipLandingListener(TPGameFragment fragment, Runnable landingAction, int denomination,
            Object placeUpdater, ChipsView chips, CompletionCallback counter) {
        this.fragment = fragment;
        this.landingAction = landingAction;
        this.denomination = denomination;
        this.placeUpdater = placeUpdater;
        this.chips = chips;
        this.counter = counter;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        landingAction.run();
        fragment.chipsPool.release(chips);
        counter.run();
    }
}
