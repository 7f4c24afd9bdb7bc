package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.HighLowMiniGameFragment;

/**
 * The end of a high-low game: the stake can be changed again and the chips balance follows the
 * session again.
 */
public final class HighLowFinishEvent implements Runnable {
    public final HighLowMiniGameFragment fragment;
    public final long gameId;

    public HighLowFinishEvent(HighLowMiniGameFragment fragment, long gameId) {
        this.fragment = fragment;
        this.gameId = gameId;
    }

    @Override
    public final void run() {
        Log.d("HighLowMiniGameFragment", "game finished: " + gameId);
        HighLowMiniGameFragment f = fragment;
        ViewUtils.setVisible(f.stakeIncreaseButton, true);
        ViewUtils.setVisible(f.stakeDecreaseButton, true);
        ViewUtils.setVisible(f.humanMoveFrame, true);
        f.getBaseApplication().getSessionCache().setUpdatesEnabled(true);
        f.setStake(f.stake);
    }
}
