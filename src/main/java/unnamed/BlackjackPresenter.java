package unnamed;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/**
 * Binds the blackjack fragment's move buttons and shows a game state on it: TaskRunnable4 kind 10
 * runs the binding once the views exist, and CashierClickListener kind 3 hands the clicks back to
 * the fragment, which dispatches them by id.
 */
public final class BlackjackPresenter {
    public final BlackjackMiniGameFragment fragment;
    /** The game state to show (a BlackjackState); null while no party runs. */
    public Object state;

    public BlackjackPresenter(BlackjackMiniGameFragment fragment) {
        this.fragment = fragment;
    }
}
