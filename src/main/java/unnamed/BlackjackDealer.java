package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/**
 * Plays out the dealer's turn on the blackjack fragment: each step (TaskRunnable4 kind 11) shows
 * the fragment's state again and queues the next one while the dealer still deals.
 */
public final class BlackjackDealer {
    public final BlackjackMiniGameFragment fragment;

    public BlackjackDealer(BlackjackMiniGameFragment fragment) {
        this.fragment = fragment;
    }

    /** Queues the next step delayMillis later, only while the fragment has a view and the dealer deals. */
    public void scheduleDelay(long delayMillis) {
        View view = fragment.getView();
        BlackjackState state = fragment.gameState;
        if (view != null && state != null && state.phase == BlackjackPhase.DEALING) {
            view.postDelayed(new TaskRunnable4(this, 11), delayMillis);
        }
    }
}
