package unnamed;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/** A card drawn in blackjack; its start plays the fragment's draw sound. */
public final class BlackjackDrawAnimation {

    public final BlackjackMiniGameFragment fragment;

    public BlackjackDrawAnimation(BlackjackMiniGameFragment fragment) {
        this.fragment = fragment;
    }
}
