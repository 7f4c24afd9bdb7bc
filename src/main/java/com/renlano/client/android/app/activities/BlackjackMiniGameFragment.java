package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsatix.client.android.addon.minigames.R;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import unnamed.BlackjackPhase;
import unnamed.BlackjackState;
import unnamed.MiniGameEventListener;
import unnamed.MiniGameEventsListenerStub;
import unnamed.MiniGameRequest;
import unnamed.StringUtils4;
import unnamed.ViewUtils;

/**
 * The blackjack mini-game: the player sets a stake and bets, then asks for more cards or says
 * enough until the dealer settles the party. The service keeps the game; the fragment shows the
 * button group that fits the phase of the last state it got.
 */
public class BlackjackMiniGameFragment extends MiniGameFragment {
    /** The game id of blackjack at the mini-game service. */
    public static final int GAME_ID = 1;
    /** Move types sent with the state: bet, one more card, enough. */
    public static final int MOVE_BET = 11;
    public static final int MOVE_MORE = 12;
    public static final int MOVE_ENOUGH = 13;

    public TextView stakeLabel;
    public View stakeIncreaseButton;
    public View stakeDecreaseButton;
    public View actionButtonsOnBet;
    public View actionButtonsOnMove;
    public View actionButtonsOnNotEnoughCash;
    /** The move group's buttons: one more card, enough. */
    public View primaryButton;
    public View secondaryButton;
    /** The last state the service sent; null while no party runs. */
    public BlackjackState gameState;

    public int winSoundId;
    /** Played as a card is dealt (deal animation) and as a card is drawn (draw animation). */
    public int dealSoundId;
    public int drawSoundId;

    @Override
    public final MiniGameEventListener createEventListener() {
        return new MiniGameEventsListenerStub(this, 0);
    }

    @Override
    public final String getGameName() {
        return getString(R.string.mini_game_blackjack_name);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        winSoundId = soundPlayer.load("snd_mini_games_win");
        dealSoundId = soundPlayer.load("snd_mini_games_deal_card");
        drawSoundId = soundPlayer.load("snd_mini_games_open_card");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mini_game_blackjack, container, false);
        stakeLabel = (TextView) view.findViewById(R.id.stake);
        stakeDecreaseButton = ViewUtils.setOnClickListener(view, R.id.btn_stake_decrease, this);
        stakeIncreaseButton = ViewUtils.setOnClickListener(view, R.id.btn_stake_increase, this);
        ViewUtils.setOnClickListener(view, R.id.btn_bet, this);
        primaryButton = ViewUtils.setOnClickListener(view, R.id.btn_more, this);
        secondaryButton = ViewUtils.setOnClickListener(view, R.id.btn_enough, this);
        actionButtonsOnBet = view.findViewById(R.id.actionButtonsOnBet);
        actionButtonsOnMove = view.findViewById(R.id.actionButtonsOnMove);
        actionButtonsOnNotEnoughCash = view.findViewById(R.id.actionButtonsOnNotEnoughCash);
        setStake(getBaseApplication().preferences.getLong("blackjackcurstake", 0L));
        showState(null);
        return view;
    }

    @Override
    public final void onDestroy() {
        // A bet holds the balance shown until the party ends; leaving ends that hold.
        getBaseApplication().getSessionCache().setUpdatesEnabled(true);
        super.onDestroy();
    }

    @Override
    public final void onStakeChanged() {
        if (stakeLabel != null) {
            stakeLabel.setText(StringUtils4.formatAmount(stakeLabel.getContext(), 3, stake));
        }
        getBaseApplication().preferences.edit().putLong("blackjackcurstake", stake).apply();
    }

    @Override
    public final void setBetEnabled(boolean enabled) {
        // Only between parties: without chips for the smallest stake the cashier group replaces
        // the bet group.
        if (actionButtonsOnBet != null && gameState == null) {
            ViewUtils.setDisplayed(actionButtonsOnBet, enabled);
            ViewUtils.setDisplayed(actionButtonsOnNotEnoughCash, !enabled);
        }
    }

    @Override
    public final void onClick(View button) {
        int id = button.getId();
        if (id == R.id.btn_stake_decrease) {
            offsetStake(false);
        } else if (id == R.id.btn_stake_increase) {
            offsetStake(true);
        } else if (id == R.id.btn_bet) {
            sendMove(MOVE_BET);
            if (gameService != null) {
                getBaseApplication().getSessionCache().setUpdatesEnabled(false);
            }
        } else if (id == R.id.btn_more) {
            sendMove(MOVE_MORE);
        } else if (id == R.id.btn_enough) {
            sendMove(MOVE_ENOUGH);
        }
    }

    /** Sends a move with the party's last state; a bet sends a new state with the stake. */
    public final void sendMove(int moveType) {
        if (gameService == null) {
            return;
        }
        BlackjackState state = gameState != null ? gameState : new BlackjackState();
        if (moveType == MOVE_BET) {
            state.hasStake = true;
            state.stake = stake;
        }
        postToApplication(new MiniGameRequest(gameService, GAME_ID, state.toByteArray(), moveType));
    }

    /** Parses a serialized state; null when there is none (no party) or it does not parse. */
    public static BlackjackState parse(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            return (BlackjackState) new BlackjackState().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            Log.w("BlackjackMiniGameFragment", "Bad blackjack state", e);
            return null;
        }
    }

    /**
     * Shows the buttons for state: the bet group (or the cashier group when chips are short) with
     * no party, the move group while the player can still draw, nothing while the dealer deals.
     */
    public final void showState(BlackjackState state) {
        gameState = state;
        boolean betting = state == null;
        ViewUtils.setVisible(stakeIncreaseButton, betting);
        ViewUtils.setVisible(stakeDecreaseButton, betting);
        boolean dealing = state != null && state.phase == BlackjackPhase.DEALING;
        ViewUtils.setDisplayed(actionButtonsOnMove, !betting && !dealing);
        if (betting) {
            getBaseApplication().getSessionCache().setUpdatesEnabled(true);
            setBetEnabled(canAffordMinStake());
        } else {
            ViewUtils.setDisplayed(actionButtonsOnBet, false);
            ViewUtils.setDisplayed(actionButtonsOnNotEnoughCash, false);
        }
    }
}
