/*
 * Runs the high-low dice mini game screen: the player sets a stake, picks low or high, and the
 * dice of both sides are animated when a round result comes in. placeBet serializes the stake and
 * the choice into a HighLowState request and turns off session cache updates, which onDestroy
 * turns back on. onRoundResult animates or clears each side's dice on that side's ViewHost render
 * thread, and re-enables betting once the human has no dice. onStakeChanged saves the stake to
 * preferences and onCreateView reads it back, while the win labels show each side's payout from
 * the gameState multipliers.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.SpineTextureView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidConfig;
import unnamed.AppUtils;
import unnamed.BetChoice;
import unnamed.HighLowState;
import unnamed.MiniGameEventListener;
import unnamed.MiniGameEventsListenerStub;
import unnamed.MiniGameRequest;
import unnamed.StringUtils4;
import unnamed.TaskRunnable;
import unnamed.TaskRunnable3;
import unnamed.TransitionUtils2;
import unnamed.ViewHost;
import unnamed.ViewHostTask;
import unnamed.ViewUtils;

public class HighLowMiniGameFragment extends MiniGameFragment {

    /**
     * Adds up the values in list and gives 0 for a null or empty list, so [3, 5] gives 8. A null
     * element fails on unboxing, and a sum past Integer.MAX_VALUE wraps around.
     */
    public static int sumIntegers(List<Integer> list) {
        int sum = 0;
        if (list != null) {
            for (Integer i : list) {
                sum += i;
            }
        }
        return sum;
    }

    public TextView stakeLabel;
    public View stakeIncreaseButton;
    public View stakeDecreaseButton;
    public View notEnoughCashFrame;
    public ArrayList<TextView> moveFrameTextViews;
    public View stakeFrame;

    public TextView lowWinLabel;
    public TextView highWinLabel;

    public ViewHost opponentDices;
    public ViewHost humanDices;
    public View humanMoveFrame;

    public TextView opponentPoints;
    public TextView humanPoints;

    /**
     * Sound handles from soundPlayer.load in onCreate, each released in onDestroy.
     */
    public int winSoundId;
    public int loseSoundId;
    public int loseSound2Id;

    /**
     * Holds the multipliers that updateWinLabels reads, the active flag that setBetEnabled checks
     * and the human dice that onRoundResult sums.
     */
    public final HighLowState gameState = new HighLowState();

    @Override
    public final void onDestroy() {
        // placeBet turns session cache updates off when it sends a bet, so they are turned back on
        // here.
        getBaseApplication().getSessionCache().setUpdatesEnabled(true);
        soundPlayer.release(winSoundId);
        soundPlayer.release(loseSoundId);
        soundPlayer.release(loseSound2Id);
        super.onDestroy();
    }

    @Override
    public final MiniGameEventListener createEventListener() {
        return new MiniGameEventsListenerStub(this, 1);
    }

    @Override
    public final String getGameName() {
        return getString(R.string.mini_game_high_low_name);
    }

    @Override
    public final void onStakeChanged() {
        // Shows the new stake and saves it under the key that onCreateView reads back, then
        // refreshes the payout shown for each side.
        stakeLabel.setText(StringUtils4.formatAmount(stakeLabel.getContext(), 3, stake));
        getBaseApplication().preferences.edit().putLong("highlowcurstake", stake).apply();
        updateWinLabels();
    }

    /**
     * Sends the current stake and the chosen side as one serialized HighLowState. The request goes
     * out, and the session cache is disabled, only while gameService is bound; the stake buttons
     * are hidden either way.
     */
    public final void placeBet(BetChoice choice) {
        final HighLowState state = new HighLowState();
        final long stake = this.stake;
        state.hasStake = true;
        state.stake = stake;
        state.hasChoice = true;
        state.choice = choice;
        final byte[] requestData = state.toByteArray();
        if (gameService != null) {
            postToApplication(new MiniGameRequest(gameService, 2, requestData, 11));
            getBaseApplication().getSessionCache().setUpdatesEnabled(false);
        }

        ViewUtils.setVisible(stakeIncreaseButton, false);
        ViewUtils.setVisible(stakeDecreaseButton, false);
    }

    public final void animateHumanDices(HighLowState state, Runnable callback) {
        // With dice present, at least two values are needed because the first two are animated. In
        // that case the move frame hides inside a transition and callback goes into the
        // TaskRunnable given to animate. With no dice, a clear task is posted to the render thread
        // and callback runs at once.
        if (state.humanDice.size() > 0) {
            TransitionUtils2.beginTransition((ViewGroup) humanMoveFrame, null);
            ViewUtils.setVisible(humanMoveFrame, false);
            humanDices.animate((Integer) state.humanDice.get(0), (Integer) state.humanDice.get(1),
                    new TaskRunnable(2, this, callback));
            return;
        }
        // hand the task over to the texture view's application loop
        ViewHostTask clearTask = new ViewHostTask(humanDices, 1);
        LibGdxTextureViewApplication application = humanDices.renderThread;
        application.postRunnable(clearTask);
        AppUtils.runSafely(callback);
    }

    /**
     * A payout is multiplier × stake / 1000 with integer division, so the multipliers are in
     * thousandths: lowMultiplier 1500 and stake 200 give 300. Only lowWinLabel is null-checked,
     * which covers calls made before onCreateView has found the labels.
     */
    public final void updateWinLabels() {
        if (lowWinLabel != null) {
            final Context context = lowWinLabel.getContext();
            final long stake = HighLowMiniGameFragment.this.stake;
            ViewUtils.setText(lowWinLabel,
                    StringUtils4.formatAmount(context, 1, gameState.lowMultiplier * stake / 1000L));
            ViewUtils.setText(highWinLabel,
                    StringUtils4.formatAmount(context, 1, gameState.highMultiplier * stake / 1000L));
        }
    }

    public final void onRoundResult(HighLowState state) {
        if (state == null) {
            return;
        }

        // The opponent's first two dice are animated; with no dice, a clear task goes to that
        // view's render thread instead.
        if (state.opponentDice.size() > 0) {
            opponentDices.animate((Integer) state.opponentDice.get(0), (Integer) state.opponentDice.get(1),
                    new TaskRunnable3(this, 4));
        } else {
            // hand the task over to the texture view's application loop
            ViewHostTask clearTask = new ViewHostTask(opponentDices, 1);
            LibGdxTextureViewApplication application = opponentDices.renderThread;
            application.postRunnable(clearTask);
        }

        // The human dice take the same route, with no callback.
        animateHumanDices(state, null);
        // When the human has no dice the move frame is made visible, the payouts are refreshed,
        // and betting is enabled or disabled by canAffordMinStake().
        boolean hideMoveFrame = state.humanDice.size() <= 0;
        ViewUtils.setVisible(humanMoveFrame, hideMoveFrame);
        if (hideMoveFrame) {
            updateWinLabels();
            setBetEnabled(canAffordMinStake());
        }

        // The sum comes from gameState.humanDice, not from the incoming state, and a sum of 0
        // shows as null.
        int humanPointsSum = sumIntegers(gameState.humanDice);
        ViewUtils.setTextOrNull(humanPoints, humanPointsSum > 0 ? Integer.valueOf(humanPointsSum) : null);
    }

    @Override
    public final void onClick(final View button) {
        // Only the two choice buttons and the two stake buttons are handled; any other id does
        // nothing.
        final int buttonId = button.getId();

        if (buttonId == R.id.btn_choose_low) {
            placeBet(BetChoice.LOW);
        } else if (buttonId == R.id.btn_choose_high) {
            placeBet(BetChoice.HIGH);
        } else if (buttonId == R.id.btn_stake_decrease) {
            offsetStake(false);
        } else if (buttonId == R.id.btn_stake_increase) {
            offsetStake(true);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        winSoundId = soundPlayer.load("snd_mini_games_win");
        loseSoundId = soundPlayer.load("snd_mini_games_loose");
        loseSound2Id = soundPlayer.load("snd_mini_games_loose");
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.mini_game_high_low, container, false);

        ((SpineTextureView) view.findViewById(R.id.opponentDicesArea)).initialize(
                opponentDices = new ViewHost(soundPlayer), new AndroidConfig());
        ((SpineTextureView) view.findViewById(R.id.humanDicesArea)).initialize(
                humanDices = new ViewHost(soundPlayer), new AndroidConfig());

        humanMoveFrame = view.findViewById(R.id.humanMoveFrame);

        lowWinLabel = (TextView) view.findViewById(R.id.lowWinLabel);
        highWinLabel = (TextView) view.findViewById(R.id.highWinLabel);

        ViewUtils.setOnClickListener(view, R.id.btn_choose_low, this);
        ViewUtils.setOnClickListener(view, R.id.btn_choose_high, this);

        opponentPoints = (TextView) view.findViewById(R.id.opponentPoints);
        humanPoints = (TextView) view.findViewById(R.id.humanPoints);

        stakeLabel = (TextView) view.findViewById(R.id.stake);
        stakeDecreaseButton = ViewUtils.setOnClickListener(view, R.id.btn_stake_decrease, this);
        stakeIncreaseButton = ViewUtils.setOnClickListener(view, R.id.btn_stake_increase, this);

        stakeFrame = view.findViewById(R.id.stake);
        notEnoughCashFrame = view.findViewById(R.id.notEnoughCashFrame);
        // Needs humanMoveFrame from above; setBetEnabled toggles these TextViews together with the
        // not-enough-cash frame.
        moveFrameTextViews = ViewUtils.findAllViews(humanMoveFrame, TextView.class);

        // Restores the stake that onStakeChanged saved, or 0 when none was saved.
        setStake(getBaseApplication().preferences.getLong("highlowcurstake", 0L));

        return view;
    }

    @Override
    public final void setBetEnabled(boolean enabled) {
        // Acts only while gameState.active holds and the frame's visibility disagrees with
        // enabled. A visible frame with enabled true is hidden and the texts are enabled; a hidden
        // frame with enabled false is shown and the texts are disabled. When the two already
        // match, nothing changes.
        if (gameState.active && ((notEnoughCashFrame.getVisibility() == View.VISIBLE) ^ !enabled)) {
            ViewUtils.setDisplayed(notEnoughCashFrame, !enabled);
            for (TextView textView : moveFrameTextViews) {
                ViewUtils.setTextEnabled(textView, enabled);
            }
        }
    }

}
