package unnamed;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/** The dealer deals: the state in the dealing phase is shown and the player's buttons wait. */
public final class BlackjackDealEvent implements Runnable {
    public final BlackjackMiniGameFragment fragment;
    public final byte[] stateBytes;

    public BlackjackDealEvent(BlackjackMiniGameFragment fragment, byte[] stateBytes) {
        this.fragment = fragment;
        this.stateBytes = stateBytes;
    }

    @Override
    public final void run() {
        BlackjackState state = BlackjackMiniGameFragment.parse(stateBytes);
        if (state != null) {
            fragment.showState(state);
        }
    }
}
