package unnamed;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/** The dealing of a blackjack hand; its start plays the fragment's deal sound. */
public final class BlackjackDealAnimation {

    public final BlackjackMiniGameFragment fragment;

    public BlackjackDealAnimation(BlackjackMiniGameFragment fragment) {
        this.fragment = fragment;
    }
}
