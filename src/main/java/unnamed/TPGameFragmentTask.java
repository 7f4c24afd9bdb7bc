/*
 * Runs one step of the table game on the fragment, chosen by an action code. dispatch starts the
 * visible step (resetting bets, dealing table cards, splitting or paying the pot, showing a
 * player's move or a rules dialog), and animation callbacks call complete() once it ends.
 * applyUpdate sets the end state of some steps without animating. Inherited params carry the
 * step's data, and skipAnimation lets some cases apply changes without animation.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.views.CardView;
import com.renlano.client.android.services.gameservice.entities.ISplitBetData;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.TimerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * TimerListener lets the countdown view in the default branch of dispatch end this task.
 */
public final class TPGameFragmentTask extends BaseTask implements TimerListener {
    /**
     * Action codes as handled in dispatch: 0 new round, 1 pot split by place, 2 a player's move, 3
     * pot to winner, 4 last pot returned, 5 pot split among several winners, 6 table cards; any
     * other code, such as 7, shows the rules dialog.
     */
    public final int action;
    public final TPGameFragment fragment;

    public TPGameFragmentTask(TPGameFragment fragment, Bundle params, int action) {
        super(params, fragment);
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * No params are passed, so this task only works with action 7, which reads nothing from
     * params.
     */
    public TPGameFragmentTask(TPGameFragment fragment) {
        super(null, fragment);
        this.action = 7;
        this.fragment = fragment;
    }

    /** The countdown of action 7 ran out: the step ends. */
    @Override
    public void onTimeIsOver() {
        complete();
    }

    @Override
    public void applyUpdate() {
        switch (action) {
            case 0:
                // Every seat loses its cards and bet, its folded flag is cleared and its action
                // label is hidden.
                for (int i = 0; i < fragment.placeViews.size(); i++) {
                    TablePlaceView placeView = (TablePlaceView) fragment.placeViews.valueAt(i);
                    placeView.setCards(null);
                    placeView.setBet(0);
                    if (placeView.hasFoldedHand) {
                        placeView.hasFoldedHand = false;
                    }
                    placeView.actionLabel.setVisibility(View.INVISIBLE);
                }
                break;

            case 6:
                fragment.applyOpponentsCombinations(params);
                break;

            case 7:
                // Closes the rules dialog opened by the default branch of dispatch.
                fragment.hideDialog(TournamentRules.TOURNAMENT_RULES);
                break;

            case 1:
                fragment.tableViewHolder.updatePot(params);
                break;

            case 3:
                // The pot view is hidden once the pot has gone to the winner.
                fragment.tableViewHolder.potView.setVisibility(View.INVISIBLE);
                break;

            case 5:
                fragment.resetPlaces(false);
                break;
        }
    }

    @Override
    public final void dispatch() {
        // Locals copy the fields so the anonymous runnables below can capture them.
        final TPGameFragment fragment = this.fragment;
        final Bundle params = this.params;
        switch (action) {
            case 0: {
                Log.d("TPGameFragment", "[GP] move bets to cash");
                // Its runnable finishes the task; the callback is passed to each animation it has
                // to wait for.
                final CompletionCallback moveOnNewRoundCallback = new CompletionCallback(new Runnable() {
                    @Override
                    public void run() {
                        TPGameFragmentTask.this.complete();
                    }
                }, 1, 2);
                try {
                    // One acquire before handing the callback to the bet-to-pot animation.
                    moveOnNewRoundCallback.acquire();
                    fragment.animateBetsToPot(moveOnNewRoundCallback);
                    // With animation skipped, cards are set without animation and with no end
                    // action, so no second acquire is made.
                    if (!skipAnimation) {
                        moveOnNewRoundCallback.acquire();
                        Runnable endCards = new Runnable() {
                            @Override
                            public void run() {
                                moveOnNewRoundCallback.run();
                            }
                        };
                        fragment.tableViewHolder.animateCards(true, endCards);
                    } else {
                        fragment.tableViewHolder.animateCards(false, null);
                    }
                } finally {
                    // Runs even if an animation call throws, so the callback always gets this
                    // block's own run besides any from the animations.
                    moveOnNewRoundCallback.run();
                }
                break;
            }

            case 6: {
                // The list can hold fewer than five cards; missing slots are given null.
                final ArrayList tableCards = BundleUtils.getCardList(params, "tableCards");
                final Runnable moveOnNextAction = new Runnable() {
                    @Override
                    public void run() {
                        TPGameFragmentTask.this.complete();
                    }
                };
                final TableCardsController controller = fragment.tableViewHolder;
                final boolean skipNotifyAnimation = skipAnimation;
                final CompletionCallback cardsCallback = new CompletionCallback(moveOnNextAction, 1, 2);
                long startDelay = 0;
                try {
                    // the table always has five card slots
                    for (int i = 0; i < 5; i++) {
                        // Example: with three cards, slots 0 to 2 get cards and slots 3 and 4 get
                        // null and no animator.
                        final Card card = i < tableCards.size() ? (Card) tableCards.get(i) : null;
                        ObjectAnimator animator;
                        // A flip animator is made only for a real card when animation is not
                        // skipped; empty slots are still passed to the controller.
                        if (!skipNotifyAnimation && card != null) {
                            View cardView = controller.cardViews[i];
                            // Flip length comes from an integer resource, so it is the same for
                            // every card.
                            int duration = cardView.getResources().getInteger(2131492876);
                            animator = ObjectAnimator.ofFloat(cardView, "rotationY", 90.0F, 0.0F);
                            animator.setDuration(duration);
                        } else {
                            animator = null;
                        }
                        if (animator != null) {
                            MultiAnimatorListener listener = new MultiAnimatorListener();
                            // One acquire per animator, matched by the listener running the
                            // callback as its end action.
                            cardsCallback.acquire();
                            listener.endAction = cardsCallback;
                            animator.addListener(listener);
                        }
                        controller.setCardWithAnimation(i, card, animator, startDelay);
                        if (animator != null) {
                            // Delays stack so the cards flip one after another: if the resource
                            // gives 300 ms, three cards start at 0, 300 and 600 ms.
                            startDelay += animator.getDuration();
                        }
                    }
                } finally {
                    // Runs even if building or starting an animator throws.
                    cardsCallback.run();
                }
                break;
            }

            case 1: {
                // Maps a place number to the split entries for that seat; it may be null, in which
                // case no split is animated.
                final Map<Integer, List<ISplitBetData>> splitBetDataMapByPlaces = (Map<Integer, List<ISplitBetData>>) params.getSerializable("splitBetDataMapByPlaceNumber");
                Log.d("TPGameFragment", "SplitBetDataMapByPlaces: " + splitBetDataMapByPlaces);
                boolean hasAnimatedSplit = false;
                if (!skipAnimation) {
                    final Runnable moveOnNextAction = new Runnable() {
                        @Override
                        public void run() {
                            TPGameFragmentTask.this.complete();
                        }
                    };
                    final CompletionCallback splitPotAnimationsCounter = new CompletionCallback(moveOnNextAction, 1, 2);
                    try {
                        if (splitBetDataMapByPlaces != null) {
                            // Each seat that has entries starts one resource delay after the
                            // previous such seat.
                            final int toPotAnimationDelay = fragment.getResources().getInteger(2131492875);
                            long animationStartDelay = 0;
                            for (int i = 0; i < fragment.placeViews.size(); i++) {
                                final TablePlaceView place = (TablePlaceView) fragment.placeViews.valueAt(i);
                                final List<ISplitBetData> betDataList = splitBetDataMapByPlaces.get(place.placeNumber);
                                // Seats without entries are skipped and add no delay: if seats A
                                // and C have data but B does not, A starts at 0 and C at one
                                // delay.
                                if (betDataList != null && !betDataList.isEmpty()) {
                                    final int size = betDataList.size();
                                    for (int j = 0; j < size; j++) {
                                        final ISplitBetData data = betDataList.get(j);
                                        // One acquire per split entry, because each animation gets
                                        // the same callback.
                                        splitPotAnimationsCounter.acquire();
                                        fragment.animateSplitPot(place, data, animationStartDelay, splitPotAnimationsCounter);
                                    }
                                    // The seat's bet is zeroed once all its split animations have
                                    // been started.
                                    place.setBet(0);
                                    animationStartDelay += toPotAnimationDelay;
                                    hasAnimatedSplit = true;
                                }
                            }
                        }
                    } finally {
                        splitPotAnimationsCounter.run();
                    }
                    // The sound plays only when at least one seat had entries.
                    if (hasAnimatedSplit) {
                        fragment.playSound(2131886105);
                    }
                } else {
                    // With animation skipped, every seat's bet is zeroed at once.
                    for (int i = 0; i < fragment.placeViews.size(); i++) {
                        TablePlaceView place = (TablePlaceView) fragment.placeViews.valueAt(i);
                        place.setBet(0);
                    }
                }
                break;
            }

            case 2: {
                final int placeNumber = params.getInt("placeNumber");
                final TablePlaceView place = fragment.getPlace(placeNumber);

                // The move is our own when the fragment's current place index equals the moving
                // seat's number.
                final boolean isMyMove = fragment.currentPlaceIndex == place.placeNumber;
                if (isMyMove) {
                    fragment.resetActions();
                }

                final int moveType = params.getInt("move_type");
                // Move type 1005 is a fold and 1009 a muck; other types change no cards here.
                final boolean isFoldAction = moveType == 1005;
                final boolean isMuckAction = moveType == 1009;
                if (isFoldAction) {
                    // flip is passed true for other players' folds and false for our own.
                    boolean showCard = !isMyMove;
                    if (!place.hasFoldedHand) {
                        place.hasFoldedHand = true;
                    }
                    final CardPair cardsPair = place.cards.getCurrentPair();
                    ((CardView) cardsPair.first).flip(showCard);
                    ((CardView) cardsPair.second).flip(showCard);
                    place.setActionText(-1);
                    place.setHighlighted(false);
                    fragment.tableViewHolder.updatePot(params);
                    if (isMyMove) {
                        place.setActionText(-1);
                    }
                } else if (isMuckAction) {
                    place.cards.getCurrentPair();
                    place.setHighlighted(false);
                }

                // Stays -1 for any lastWord code not listed below, and that value is still passed
                // to playSound.
                int soundResId = -1;
                switch (params.getInt("lastWord")) {
                    case 1000:
                    case 1001:
                    case 1002:
                    case 1006:
                        soundResId = 2131886104;
                        break;
                    case 1003:
                        soundResId = 2131886109;
                        break;
                    case 1004:
                        soundResId = 2131886106;
                        break;
                    case 1005:
                    case 1007:
                        soundResId = 2131886107;
                        break;
                    case 1008:
                        soundResId = 2131886103;
                        break;
                    case 1013:
                        soundResId = 2131886104;
                        break;
                }
                fragment.playSound(soundResId);

                place.setPulsing(false);
                // The dealer flag is refreshed from params on every move.
                place.dealer = params.getBoolean("isDealer");
                // Mucks leave the seat's action label unchanged.
                if (!isMuckAction) {
                    String textValue = null;
                    int lastWord = params.getInt("lastWord");
                    // 1008 highlights the seat and shows no label; 1007 also shows no label.
                    if (lastWord == 1008) {
                        place.setHighlighted(true);
                    } else {
                        if (lastWord != 1007) {
                            // Example: lastWord 1003 gives index 3, so the label is text[3], the
                            // background level is bg[3], and the text color is textColors[bg[3]];
                            // codes below 1000 show no label.
                            int index = lastWord - 1000;
                            if (index >= 0) {
                                Resources resources = place.fragment.getResources();
                                String[] str = resources.getStringArray(2130903067);
                                textValue = str[index];
                                int[] bgColor = resources.getIntArray(2130903069);
                                int backgroundIndex = bgColor[index];
                                int[] textColors = resources.getIntArray(2130903070);
                                int textColor = textColors[backgroundIndex];
                                place.titleText.getBackground().setLevel(backgroundIndex);
                                place.titleText.setTextColor(textColor);
                            }
                        }
                    }
                    // With a label, pending message 0 is replaced by one sent after the bet
                    // animation time; without one, it is only removed.
                    if (textValue != null) {
                        place.handler.removeMessages(0);
                        place.handler.sendEmptyMessageDelayed(0, place.betAnimationDuration);
                    } else {
                        place.handler.removeMessages(0);
                    }
                    place.titleText.setText(textValue);
                    // The label is shown only when there is text.
                    ViewUtils.setVisible(place.titleText, textValue!=null);
                }

                if (!skipAnimation) {
                    final long betExtra = params.getLong("bet");
                    final long betCurrent = place.betView.value;
                    // Example: a new bet of 500 over a current 200 gives 300 in chips to animate;
                    // a difference of 0 or less completes at once.
                    final long betDif = betExtra - betCurrent;
                    if (betDif > 0) {
                        final Runnable moveOnNextAction = new Runnable() {
                            @Override
                            public void run() {
                                TPGameFragmentTask.this.complete();
                            }
                        };

                        if (betDif > 0) {
                            final long cashReminder = place.cash;
                            final CellLayout animationsLayout = place.rootLayout;
                            final int startX = ViewUtils.getViewX(place.avatarView);
                            final int startY = ViewUtils.getViewY(place.avatarView);
                            // The listener gets the seat's cash and the old and added bet amounts,
                            // and its end action completes the task.
                            final MultiAnimatorListener listener = new BetChipsAnimatorListener(place, cashReminder, betDif, betCurrent);
                            listener.endAction = moveOnNextAction;
                            final long startDelay = 0;
                            // Chips start from the avatar's position within the seat's root
                            // layout.
                            place.animateChips(startDelay, animationsLayout, startX, startY, true, listener, betDif);
                        } else {
                            moveOnNextAction.run();
                        }
                    } else {
                        complete();
                    }
                }
                break;
            }

            case 3: {
                Log.d("TPGameFragment", "[GP] move pot to winner");
                final int winnerPlaceNumber = params.getInt("winnerPlaceNumber");
                // The pot goes to the seat numbered by winnerPlaceNumber, with winningCash as the
                // amount.
                final TablePlaceView place = fragment.getPlace(winnerPlaceNumber);
                final long betReminder = place.betView.value;
                final long winningCash = params.getLong("winningCash");
                if (!skipAnimation) {
                    final Runnable moveOnNextAction = new Runnable() {
                        @Override
                        public void run() {
                            TPGameFragmentTask.this.complete();
                        }
                    };
                    // The collection animation completes the task when it ends.
                    fragment.animateBetCollection(place, winningCash, moveOnNextAction);
                    fragment.playSound(2131886108);
                }
                break;
            }

            case 4: {
                Log.d("TPGameFragment", "[GP] return last pot");
                final int index = params.getInt("potIndex");
                final int placeNumber = params.getInt("winnerPlaceNumber");
                final long winningCash = params.getLong("winningCash");
                final TablePlaceView place = fragment.getPlace(placeNumber);
                if (!skipAnimation) {
                    final Runnable moveOnNextAction = new Runnable() {
                        @Override
                        public void run() {
                            TPGameFragmentTask.this.complete();
                        }
                    };
                    // Same collection as action 3: the winner's seat gets winningCash and the task
                    // completes when the animation ends.
                    fragment.animateBetCollection(place, winningCash, moveOnNextAction);
                    fragment.playSound(2131886108);
                }
                break;
            }

            case 5: {
                Log.d("TPGameFragment", "[GP] split pot");
                if (!skipAnimation) {
                    final Runnable moveOnNextAction = new Runnable() {
                        @Override
                        public void run() {
                            TPGameFragmentTask.this.complete();
                        }
                    };
                    // Passed to every winner's collection and to the delayed post below, so the
                    // task waits for both.
                    CompletionCallback cb = new CompletionCallback(moveOnNextAction, 0, 2);
                    final int index = params.getInt("potIndex");
                    ArrayList<Integer> winnersPlaceNumbers = params.getIntegerArrayList("winnersPlaceNumbersList");
                    ArrayList<boolean[]> winnersHandCardsPlayedList = new ArrayList<>();
                    ArrayList<boolean[]> winnersTableCardsPlayedList = new ArrayList<>();
                    // Per-winner arrays use keys built from the place number, e.g. seat 2 reads
                    // "isHandCardPlayed2" and "isTableCardPlayed2".
                    for (int i = 0; i < winnersPlaceNumbers.size(); i++) {
                        int placeNumber = winnersPlaceNumbers.get(i);
                        winnersHandCardsPlayedList.add(params.getBooleanArray("isHandCardPlayed" + placeNumber));
                        winnersTableCardsPlayedList.add(params.getBooleanArray("isTableCardPlayed" + placeNumber));
                    }

                    Log.d("TPGameFragment", "[GP] move pot to bet");
                    for (int i = 0; i < winnersPlaceNumbers.size(); i++) {
                        int placeNumber = winnersPlaceNumbers.get(i);
                        TablePlaceView place = fragment.getPlace(placeNumber);
                        // Each winner's share uses the same scheme, e.g. "winningCash2" for seat
                        // 2.
                        final long winningCash = params.getLong("winningCash" + placeNumber);
                        cb.acquire();
                        fragment.animateBetCollection(place, winningCash, cb);
                    }
                    // The pot display is refreshed only when potIndex is not 0.
                    if (index != 0) {
                        fragment.tableViewHolder.updatePot(params);
                    }
                    fragment.playSound(2131886108);

                    int[] potActualPlayers = params.getIntArray("potActualPlayers");
                    // Marks which hand and table cards each winner played, in the same order as
                    // the winners list.
                    fragment.updatePlacesCards(winnersPlaceNumbers, winnersHandCardsPlayedList, winnersTableCardsPlayedList);

                    int durationMiliSeconds = fragment.getResources().getInteger(2131492877);
                    // One more acquire covers the run posted to the handler, which fires after the
                    // duration read from a resource.
                    cb.acquire();
                    fragment.handler.postDelayed(cb, durationMiliSeconds);
                }
                break;
            }

            default:
                // Shows the rules dialog with a 5000 ms countdown; when it runs out, onTimeIsOver
                // completes the task and applyUpdate for action 7 closes the dialog.
                if (!skipAnimation) {
                    ViewGroup panelLayout = (ViewGroup) fragment.getTableDialog().findViewById(R.id.customPanel);
                    TimerView counterView = (TimerView) ViewUtils.inflate(
                            fragment.getActivity(), 2131624371, panelLayout);
                    counterView.start(5000L, true);
                    String title = fragment.getString(2131953192);
                    fragment.showDialog(TournamentRules.TOURNAMENT_RULES, title, counterView);
                    // The listener is set after start, so the countdown must not end before this
                    // line runs.
                    counterView.setOnTimeIsOverListener(this);

                    // The sound is played through the base application instead of the fragment.
                    SoundUtils.play(
                            fragment.getBaseApplication(), 2131886120);
                }
                break;
        }
    }

}
