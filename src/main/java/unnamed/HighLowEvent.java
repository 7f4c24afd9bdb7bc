package unnamed;

import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;

import java.util.ArrayList;

/**
 * One high-low event from the mini-game service, applied on the UI thread. Without a state it
 * resets the board for a new round; with one it takes the state into the fragment: kind 0 a
 * restored game, 1 an accepted move (the dice thrown), 3 a started game.
 */
public final class HighLowEvent implements Runnable {
    public static final int KIND_RESET = -1;

    public final HighLowMiniGameFragment fragment;
    public final byte[] stateBytes;
    public final int kind;

    public HighLowEvent(HighLowMiniGameFragment fragment) {
        this(fragment, null, KIND_RESET);
    }

    public HighLowEvent(HighLowMiniGameFragment fragment, byte[] stateBytes, int kind) {
        this.fragment = fragment;
        this.stateBytes = stateBytes;
        this.kind = kind;
    }

    /** Parses a serialized state; null for no bytes or bytes that do not parse. */
    public static HighLowState parse(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return (HighLowState) new HighLowState().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            Log.w("HighLowMiniGameFragment", "Bad high-low state", e);
            return null;
        }
    }

    /** Copies every field of from into the fragment's own state object. */
    public static void copyState(HighLowState from, HighLowState to) {
        to.hasStake = from.hasStake;
        to.stake = from.stake;
        to.hasChoice = from.hasChoice;
        to.choice = from.choice;
        to.humanDice = new ArrayList<>(from.humanDice);
        to.opponentDice = new ArrayList<>(from.opponentDice);
        to.hasLowMultiplier = from.hasLowMultiplier;
        to.lowMultiplier = from.lowMultiplier;
        to.hasHighMultiplier = from.hasHighMultiplier;
        to.highMultiplier = from.highMultiplier;
        to.hasActive = from.hasActive;
        to.active = from.active;
    }

    @Override
    public final void run() {
        HighLowMiniGameFragment f = fragment;
        if (kind == KIND_RESET) {
            copyState(new HighLowState(), f.gameState);
            ViewUtils.setVisible(f.stakeIncreaseButton, true);
            ViewUtils.setVisible(f.stakeDecreaseButton, true);
            f.getBaseApplication().getSessionCache().setUpdatesEnabled(true);
            return;
        }
        HighLowState state = parse(stateBytes);
        if (state == null) {
            return;
        }
        copyState(state, f.gameState);
        if (state.hasStake && state.stake > 0) {
            f.setStake(state.stake);
        }
        f.onRoundResult(state);
        // An accepted move with both throws known settles the round: the chosen side against the
        // opponent's points.
        if (kind == 1 && state.humanDice.size() > 0 && state.opponentDice.size() > 0 && state.choice != null) {
            int human = HighLowMiniGameFragment.sumIntegers(state.humanDice);
            int opponent = HighLowMiniGameFragment.sumIntegers(state.opponentDice);
            boolean won = state.choice == BetChoice.LOW ? human < opponent : human > opponent;
            f.soundPlayer.play(won ? f.winSoundId : f.loseSoundId, null, 0, 0, 1f);
        }
    }
}
