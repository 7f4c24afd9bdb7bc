package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/** The end of a blackjack party: back to the stake and the bet button. */
public final class BlackjackFinishEvent implements Runnable {
    public final BlackjackMiniGameFragment fragment;
    public final long gameId;

    public BlackjackFinishEvent(BlackjackMiniGameFragment fragment, long gameId) {
        this.fragment = fragment;
        this.gameId = gameId;
    }

    @Override
    public final void run() {
        Log.d("BlackjackMiniGameFragment", "game finished: " + gameId);
        fragment.showState(null);
    }
}
