package unnamed;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/**
 * One blackjack event from the mini-game service, applied on the UI thread. Kind 2 clears the
 * board before a restored game; kinds 0 (restored), 3 (settled) and 4 (started) bring a state;
 * kind 1 (a move accepted) keeps the state shown.
 */
public final class BlackjackEvent implements Runnable {
    public final BlackjackMiniGameFragment fragment;
    public final byte[] stateBytes;
    public final int kind;

    public BlackjackEvent(BlackjackMiniGameFragment fragment, int kind) {
        this(fragment, null, kind);
    }

    public BlackjackEvent(BlackjackMiniGameFragment fragment, byte[] stateBytes, int kind) {
        this.fragment = fragment;
        this.stateBytes = stateBytes;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                fragment.showState(null);
                break;
            case 1:
                fragment.showState(fragment.gameState);
                break;
            case 3:
                // The last phase: the party is settled and the next one starts with a bet.
                fragment.soundPlayer.play(fragment.winSoundId, null, 0, 0, 1f);
                fragment.showState(null);
                break;
            default: {
                BlackjackState state = BlackjackMiniGameFragment.parse(stateBytes);
                if (state != null) {
                    fragment.showState(state);
                }
                break;
            }
        }
    }
}
