/*
 * Drives a card-table screen: table, place and game actions that arrive as Bundles become seat,
 * card, chip, chat and move-panel updates. onCreate reads the table details and the XML place
 * layouts before the base fragment is created. onCreateView and onViewCreated then bind the views
 * and build the panels, and onTableStateRestored rebuilds the whole screen from a snapshot. Later
 * actions either change views at once or are queued on flowManager as tasks. Methods share
 * currentPlaceIndex (the human's place number), tableViewHolder's blinds and cardStartTime,
 * lastSmallBlind and the animators queue; moves leave through sendGameMove2 and smiles through
 * sendSmileMessage.
 */
package com.renlano.client.android.app.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.renlano.client.android.SpineTextureView;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.utils.ResourcesLists;
import com.renlano.client.android.app.views.BetView;
import com.renlano.client.android.app.views.CardView;
import com.renlano.client.android.app.views.ChipsView;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.ISplitBetData;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import unnamed.ResourceHelper;
import unnamed.PopupClickListener;
import unnamed.MoveChoicePanel;
import unnamed.TouchAction;
import unnamed.SpineAnimator;
import unnamed.ObjectHolder;
import unnamed.ViewUtils;
import unnamed.SmilePopup;
import unnamed.PlaceTimerListener;
import unnamed.SpineController;
import unnamed.AppService2;
import unnamed.TableGameService;
import unnamed.JsonReader2;
import unnamed.ActionParser;
import unnamed.FragmentAction;
import unnamed.AlphaModifier;
import unnamed.AnimatorsQueue;
import unnamed.ChipsAnimationListener;
import unnamed.Card;
import unnamed.ParserUtils;
import unnamed.TournamentDetails;
import unnamed.BundleUtils;
import unnamed.CompletionCallback;
import unnamed.CareerService;
import unnamed.CardsLocation;
import unnamed.TargetModifier;
import unnamed.PopupDismissListener;
import unnamed.GeneralUtils;
import unnamed.TapListener;
import unnamed.SpineConfig;
import unnamed.PlaceLayout;
import unnamed.TournamentListenerTask;
import unnamed.TimerSound;
import unnamed.ChipLandingListener;
import unnamed.PlaceAction;
import unnamed.IntKeyMap;
import unnamed.PlaceChipsAnimationListener;
import unnamed.CurrentMoveTask;
import unnamed.AnimationEndListener;
import unnamed.SpineTask;
import unnamed.BaseSeatPresenter;
import unnamed.GameActionTask;
import unnamed.TimerType;
import unnamed.StringUtils4;
import unnamed.ChatMessageQueue;
import unnamed.ChatPanel;
import unnamed.SmilesAdapter;
import unnamed.TPGameFragmentTask;
import unnamed.SendMoveTask;
import unnamed.SeatController;
import unnamed.TableViewListener;
import unnamed.TournamentInfoHolder;
import unnamed.TableCardsController;
import unnamed.Emoticon;
import unnamed.TableDetails;
import unnamed.LogStringBuilder;
import unnamed.PlaceCards;
import unnamed.MoveClickListener;
import unnamed.ChipsPool;
import unnamed.CardPair;
import unnamed.LoaderHelper;
import unnamed.ClickListener2;
import unnamed.DelegateWrapper;
import unnamed.TablePlaceView;
import unnamed.MoveType;
import unnamed.ITournamentService;
import unnamed.MoveOption;
import unnamed.SpeedInitializer;
import unnamed.SplitBetInfo;
import unnamed.GameEventMessage;

public class TPGameFragment extends GameFragment implements TableViewListener, PlaceTimerListener
{
    private static final String TAG = "TPGameFragment";
    /**
     * Matches a brace-wrapped token such as {name} and captures the text inside lazily, so
     * "{a}{b}" yields "a" and then "b". This is the same form sendSmileMessage builds when it
     * wraps a smile name.
     */
    public static final Pattern SMILE_PATTERN = Pattern.compile("\\{(.+?)\\}");
    public static final Pattern COMMON_RESOURCE_PATTERN = Pattern.compile("^@common\\/(\\w+)");
    /**
     * Created in onViewCreated with -1; onTableStateRestored and onPlaceAction reach the action
     * panel through its fragment field.
     */
    public SeatController seatController;
    public View innerRootView;
    public ViewGroup placesContainer;
    public View tableBackgroundView;
    public TournamentInfoHolder tournamentInfoHolder;
    public ChatPanel chatPanel;
    /**
     * Warning sound for a running timer. onTimerTick creates it and onTimerStopped stops it; while
     * it is non-null no second sound starts.
     */
    public TimerSound pendingDialog;
    public ChipsPool chipsPool;
    public MoveChoicePanel actionPanel;
    public TableCardsController tableViewHolder;
    public TextView blindsAnnounceText;
    public TextView blindsText;
    public TextView subtitleText;
    public TextView titleText;
    /**
     * Small blind last announced. The blinds action compares against it, so the slide-in
     * announcement runs only when the small blind changes; onTableStateRestored seeds it only
     * while it is still 0.
     */
    public long lastSmallBlind;
    public CareerService careerService;
    public final unnamed.CommonResourceService resourceService = new unnamed.CommonResourceService(this);
    public SmilePopup smilePopup;
    public View smileButton;
    public View dividerView;
    public View infoView;
    public final ArrayList pendingItems = new ArrayList();
    /** Touch areas of open panels (GamePanel), widened by the touch slop. */
    public final ArrayList touchTrackers = new ArrayList();
    /** Running header animations, ended together when a new table state comes. */
    public AnimatorsQueue animators;
    /** Covers the table while the bet panel is open; null when the layout has none. */
    public View overlayView;
    /**
     * Scratch point reused by animateBetCollection for the avatar centre; it is overwritten on
     * each call, so its value only holds until the next call.
     */
    public final Point tempPoint = new Point();
    /** Table chat messages to show on the places; DelegateWrapper takes them one by one. */
    public final ChatMessageQueue tableController = new ChatMessageQueue();

    static {
        // Row n holds n place indexes for n from 2 to 5, e.g. row 3 is {1, 3, 4}; rows 0 and 1 are
        // empty.
        placeIndexes = new int[][] {
               {},
               {},
               {1, 4},
               {1, 3, 4},
               {1, 2, 3, 4},
               {1, 2, 3, 4, 5},
        };
    }

    /**
     * Moves a place's bet as chips and then zeroes the bet on the place at once, without waiting
     * for the animation. The callback is handed to the chip listener as its end action, so it runs
     * when the animation ends. A bet of zero or less starts no animation and runs the callback
     * straight away, so a counter shared by several places never waits on a place without a bet.
     */
    public static void moveChipsToPlace(TablePlaceView placeView, long betValue, CompletionCallback animationsCounter)
    {
        if (betValue > 0L) {
            // The chip group id is read here but not passed on; animateChips gets 0 as its group
            // id, and the listener gets the real one.
            long chipGroupId = placeView.chipsGroupId;
            CellLayout cardsLayout = placeView.cardsLayout;
            int centerX = ViewUtils.getCenterX(placeView.avatarView);
            int centerY = ViewUtils.getCenterY(placeView.avatarView);
            ChipsAnimationListener listener = new PlaceChipsAnimationListener(placeView, chipGroupId, betValue);
            listener.endAction = animationsCounter;
            placeView.animateChips(0L, cardsLayout, centerX, centerY, false, listener, betValue);
            // The displayed bet is cleared before the chips land, so a redraw during the flight
            // already shows the place with no bet.
            placeView.setBet(0L);
        } else {
            animationsCounter.run();
        }
    }

    /**
     * Counterpart of onAppServiceConnected: tournament tables post the listener task with 1
     * instead of 0, and only when the info holder exists, meaning a connect ran before.
     * careerService is dropped before the base class handles the disconnect.
     */
    @Override
    public final void onAppServiceDisconnected()
    {
        if (isTournament) {
            if (tournamentInfoHolder != null) {
                ITournamentService _tournamentService = tournamentService;
                postToApplication(new TournamentListenerTask(this, _tournamentService, 1));
            }
            careerService = null;
        }
        super.onAppServiceDisconnected();
    }

    /**
     * Builds a fresh seat presenter with its defaults. humanPlaceNumber -1 means no human place is
     * known yet, so the first setHumanPlaceNumber call sees a change. The card grid sizes are read
     * here for both the opponent and human layouts, and setHumanPlaceNumber later switches between
     * the two.
     */
    @Override
    public final BaseSeatPresenter createPlace(int placeNumber)
    {
        TablePlaceView placeView = new TablePlaceView();
        placeView.sitOut = false;
        placeView.humanPlaceNumber = -1;
        placeView.cardsLocation = CardsLocation.ON_PLACE;
        placeView.placeAction = new PlaceAction(placeView, 7);
        ObjectHolder timers = new ObjectHolder(24, '\0');
        timers.primary = new IntKeyMap();
        timers.secondary = new ArrayList<>();
        // The place shows its own timers (GameFragment.onDestroy takes it off again).
        ((ArrayList) timers.secondary).add(placeView);
        placeView.timers = timers;
        placeView.fragment = this;
        placeView.placeNumber = placeNumber;
        PlaceCards cards = new PlaceCards();
        cards.place = placeView;
        placeView.cards = cards;
        placeView.timedOut = false;
        placeView.scratchPoint = new Point();
        // Integer resources fix the bet animation length and the card grid sizes, so these can
        // differ per screen configuration without code changes.
        placeView.betAnimationDuration = getResources().getInteger(2131492910);
        placeView.settings = getBaseApplication().getSessionCache();
        Resources res = getResources();
        placeView.opponentCardsColumns = res.getInteger(2131492935);
        placeView.opponentCardsRows = res.getInteger(2131492930);
        placeView.humanCardsColumns = res.getInteger(2131492906);
        placeView.humanCardsRows = res.getInteger(2131492903);
        return placeView;
    }

    /**
     * Returns the human's place, because currentPlaceIndex holds the human's place number; callers
     * check for null, which covers the case with no seated human.
     */
    @Override
    public final TablePlaceView getCurrentPlace()
    {
        return (TablePlaceView)getPlace(currentPlaceIndex);
    }

    @Override
    public final TablePlaceView getPlace(int placeId)
    {
        return (TablePlaceView)super.getPlace(placeId);
    }

    /**
     * For a tournament table, the info holder is created once and kept across reconnects. A
     * RemoteException while fetching the career service is swallowed and leaves careerService
     * unchanged, which updateHeaderTexts tolerates because it checks for null. The listener task
     * is posted with 0 here and with 1 on disconnect.
     */
    @Override
    public final void onAppServiceConnected(AppService2 appService)
    {
        super.onAppServiceConnected(appService);
        if (isTournament) {
            if (tournamentInfoHolder == null) {
                tournamentInfoHolder = new TournamentInfoHolder(this, tournamentId);
            }
            try {
                careerService = appService.getCareerService();
            } catch (RemoteException e) {
            }
            ITournamentService _tournamentService = tournamentService;
            postToApplication(new TournamentListenerTask(this, _tournamentService, 0));
        }
    }

    /**
     * Splits actions into two families. Names starting with "BASE_ACTION" go through
     * parseBaseAction, and a result of 0 means the name is not a base action. All other names go
     * through parseGameAction. In both families the switch runs on LogStringBuilder.ordinal of the
     * parsed id, not on the id itself.
     */
    @Override
    public final void onGameAction(Bundle actionData, String actionName)
    {
        Log.i(TAG, "onGameAction(" + actionName + ")");
        int baseAction;
        if (actionName.startsWith("BASE_ACTION")) {
            baseAction = ActionParser.parseBaseAction(actionName);
        } else {
            baseAction = 0;
        }
        if (baseAction != 0) {
            int ordinal = LogStringBuilder.ordinal(baseAction);
            // New party: card highlighting from the last hand is cleared, and cardStartTime takes
            // the party id, which makes isPartyStarted return true when the id is positive.
            if (ordinal == 5) {
                TableCardsController holder = tableViewHolder;
                for (int i = 0; i < holder.cards.length; i++) {
                    CardView card = holder.cardViews[i];
                    card.clearAnimation();
                    card.clearColorFilter();
                }
                tableViewHolder.cardStartTime = actionData.getLong("partyId");
                return;
            }
            // Party end: every queued header animation is taken off the front of the queue under
            // its lock. An Animator is ended and then cancelled, so it jumps to its final values
            // before stopping; a ViewPropertyAnimator is only cancelled. The places and the move
            // panel are then reset, and cardStartTime -1 makes isPartyStarted false again.
            if (ordinal == 6) {
                AnimatorsQueue queue = animators;
                synchronized (queue) {
                    for (int size = queue.items.size(); size > 0; size--) {
                        Object item = queue.items.remove(0);
                        if (item instanceof Animator) {
                            ((Animator)item).end();
                            ((Animator)item).cancel();
                        } else if (item instanceof ViewPropertyAnimator) {
                            ((ViewPropertyAnimator)item).cancel();
                        }
                    }
                }
                resetPlaces(true);
                resetActions();
                tableViewHolder.cardStartTime = -1L;
                return;
            }
            // A buy-in is offered only when the named place exists on this table.
            if (ordinal == 21) {
                if (super.getPlace(actionData.getInt("humanPlaceNumber")) != null) {
                    showAddBuyIn(actionData);
                }
            } else if (ordinal == 22) {
                // The new stack is shown at once only when the server allows it now; otherwise the
                // human's place keeps its old cash until a later cash update.
                long buyin = actionData.getLong("buyIn");
                if (actionData.getBoolean("canAddNow")) {
                    TablePlaceView seatView = (TablePlaceView)getPlace(currentPlaceIndex);
                    if (seatView != null) {
                        seatView.setCash(buyin);
                    }
                }
                if (actionData.getBoolean("autoBuyin")) {
                    showToast(getString(2131953174));
                }
            }
        } else {
            // Most game actions are queued on flowManager as tasks instead of being handled at
            // once; the third argument picks what the task does with the data. This is the same
            // queue onTableStateRestored uses for the current-move animation.
            switch (LogStringBuilder.ordinal(ActionParser.parseGameAction(actionName))) {
            case 0:
                flowManager.enqueue(new GameActionTask(actionData, this));
                break;

            case 1:
            case 3:
            case 5:
            case 8:
            case 18:
            case 22:
                flowManager.enqueue(new TPGameFragmentTask(this, actionData, 1));
                break;

            case 2:
            case 4:
            case 6:
                flowManager.enqueue(new TPGameFragmentTask(this, actionData, 6));
                break;

            case 9:
            {
                // Round end: the pot is refreshed from the action data, and each place's bet is
                // set to 0 with no chip animation.
                Log.d(TAG, "FINISH_ROUND");
                tableViewHolder.updatePot(actionData);
                for (int i = 0; i < placeViews.size(); i++) {
                    TablePlaceView p = (TablePlaceView)placeViews.valueAt(i);
                    p.setBet(0L);
                }
                break;
            }

            case 12:
            {
                showHumanActions(actionData);
                break;
            }

            case 13:
            {
                actionData.getBoolean("autoBlind");
                break;
            }

            case 14:
            {
                // Stored on the table controller, which keeps the setting for later use;
                // onTableStateRestored sets it in the same way.
                boolean autoMuck = actionData.getBoolean("autoMuck");
                tableViewHolder.autoMuck = autoMuck;
                break;
            }

            case 15:
            {
                actionData.getBoolean("autoBuyin");
                break;
            }

            // Blinds change: the controller always gets the new small blind, big blind and ante,
            // but the announcement runs only when the small blind differs from lastSmallBlind.
            // Example: with lastSmallBlind 50, a change to 50/100 with ante 0 stores the values
            // and shows nothing, while 100/200 shows the two-value text. A positive ante selects
            // the three-value text instead.
            case 17:
            {
                actionData.getLong("nextBlindsTime");
                long sb = actionData.getLong("smallBlind");
                long bb = actionData.getLong("bigBlind");
                long ante = actionData.getLong("ante");
                TableCardsController holder = tableViewHolder;
                holder.smallBlind = sb;
                holder.bigBlind = bb;
                holder.ante = ante;
                if (sb != lastSmallBlind) {
                    lastSmallBlind = sb;
                    Context context = getActivity();
                    String smallBlind = StringUtils4.formatMoney(context, 3, sb);
                    String bigBlind = StringUtils4.formatMoney(context, 3, bb);
                    String text;
                    if (ante > 0L) {
                        text = getString(2131953210, smallBlind,
                                         bigBlind, StringUtils4.formatMoney(context, 3, ante));
                    } else {
                        text = getString(2131953209, smallBlind, bigBlind);
                    }
                    blindsAnnounceText.setText(text);

                    // The text slides down from one text height above its place, waits, then
                    // slides back. The middle ValueAnimator animates nothing and serves only as a
                    // pause of waitDuration. The set's interpolator is applied to all three steps.
                    // Starting it through the animators queue lets the party-end action end it
                    // early.
                    AnimatorSet animator = new AnimatorSet();
                    long duration = context.getResources().getInteger(2131492866);
                    ObjectAnimator showAnimator = ObjectAnimator.ofFloat(blindsAnnounceText, "translationY",
                                                  new float[] {-blindsAnnounceText.getHeight(), 0.0F}).setDuration(duration);
                    ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(blindsAnnounceText, "translationY",
                                                  new float[] {-blindsAnnounceText.getHeight()}).setDuration(duration);
                    long waitDuration = context.getResources().getInteger(2131492867);
                    animator.playSequentially(showAnimator, ValueAnimator.ofInt(0).setDuration(waitDuration), hideAnimator);
                    animator.addListener(new AnimationEndListener(this, 6));
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animators.start(animator);

                    // Header texts are refreshed only when the small blind changed, so the blinds
                    // line always matches the announcement.
                    updateHeaderTexts();
                }
                break;
            }

            case 19:
                flowManager.enqueue(new TPGameFragmentTask(this, actionData, 5));
                break;

            case 20:
            {
                Log.d(TAG, "[GP] split pot finished");
                break;
            }

            case 21:
                flowManager.enqueue(new TPGameFragmentTask(this, actionData, 3));
                break;

            case 23:
                flowManager.enqueue(new TPGameFragmentTask(this, actionData, 0));
                break;

            case 24:
                flowManager.enqueue(new TPGameFragmentTask(this, actionData, 4));
                break;

            case 25:
            {
                chatPanel.update(actionData);
                break;
            }

            default:
                break;
            }
        }
    }

    /**
     * Rebuilds the whole table from a snapshot. Seat-independent state comes first (human place,
     * table cards, human moves, pot, waiting place, blinds, chat), then every place is marked
     * empty and filled again from placesData. Places missing from placesData therefore stay empty.
     * Finally, the move panel mode is chosen from the human's seat state.
     */
    @Override
    public final void onTableStateRestored(Bundle tableData, ArrayList placesData)
    {
        setContentShown(true, false);

        int humanPlaceNumber = tableData.getInt("humanPlaceNumber");
        setHumanPlaceNumber(humanPlaceNumber);
        // Mode 1 carries the human's move options; it is cleared first so that showHumanActions
        // below can refill it from the snapshot.
        actionPanel.clearMode(1);

        TableCardsController holder = tableViewHolder;
        ArrayList tableCards = BundleUtils.getCardList(tableData, "tableCards");
        // Each card slot gets the snapshot card at the same index, or null past the end of the
        // list. Example: with five slots and three cards, slots 3 and 4 are cleared. Delay 0 sets
        // them without waiting.
        if (tableCards != null && !tableCards.isEmpty()) {
            int size = tableCards.size();
            for (int i = 0; i < holder.cards.length; i++) {
                holder.setCardWithAnimation(i, i < size ? (Card)tableCards.get(i) : null, null, 0L);
            }
        } else {
            holder.animateCards(false, null);
        }
        TPGameFragment fragment = holder.fragment;
        fragment.showHumanActions(tableData);
        holder.updatePot(tableData);

        // -1 when the snapshot names no mover; setPlaceWaiting ignores a number with no place.
        int curMovePlaceNum = tableData.getInt("curMovePlaceNum", -1);
        fragment.setPlaceWaiting(curMovePlaceNum);
        tableData.getBoolean("autoBlind");
        holder.autoMuck = tableData.getBoolean("autoMuck");
        tableData.getBoolean("autoBuyin");
        // Defaults to -1 when the snapshot has no party id, so isPartyStarted reads false.
        holder.cardStartTime = tableData.getLong("partyId", -1L);

        long sb = tableData.getLong("smallBlind");
        long bb = tableData.getLong("bigBlind");
        holder.smallBlind = sb;
        holder.bigBlind = bb;
        holder.ante = tableData.getLong("ante");
        // Seeded only on the first restore, so a later blinds action with the same small blind
        // does not announce again; later restores leave the last announced value alone.
        if (lastSmallBlind == 0L) {
            lastSmallBlind = tableViewHolder.smallBlind;
        }
        updateHeaderTexts();
        applyOpponentsCombinations(tableData);
        chatPanel.update(tableData);

        clearPlaces();

        // The moving flag is read before reset for the previous mover and after restoreState for
        // the new one, so CurrentMoveTask receives both. When several places carry the flag, the
        // last one in placesData wins.
        TablePlaceView previousMovePlaceView = null;
        TablePlaceView currentMovePlaceView = null;
        for (Object o: placesData) {
            Bundle placeData = (Bundle)o;
            int placeNumber = placeData.getInt("placeNumber");
            TablePlaceView placeView = (TablePlaceView)super.getPlace(placeNumber);
            if (placeView != null) {
                if (placeView.moving) {
                    previousMovePlaceView = placeView;
                }
                placeView.reset();
                placeView.restoreState(placeData);
                placeView.showFoldedHand(BundleUtils.getCardList(placeData, "hand"));
                placeView.setBet(placeData.getLong("bet"));
                if (placeView.moving) {
                    currentMovePlaceView = placeView;
                }
            }
        }

        // animate current move place
        flowManager.enqueue(new CurrentMoveTask(this, previousMovePlaceView, currentMovePlaceView));

        // Mode 2 carries the sit-out moves, 4 the time-out moves and 3 the no-seat moves; the two
        // seated modes are set or cleared on their own, and mode 3 is used only when the human has
        // no place.
        TablePlaceView humanPlace = (TablePlaceView)getPlace(this.currentPlaceIndex);
        if (humanPlace != null) {
            if (humanPlace.sitOut) {
                actionPanel.setMoves(2, actionPanel.sitOutMoves);
            } else {
                actionPanel.clearMode(2);
            }

            MoveChoicePanel panel = seatController.fragment.actionPanel;
            if (humanPlace.timedOut) {
                panel.setMoves(4, panel.timeOutMoves);
            } else {
                panel.clearMode(4);
            }
        } else {
            actionPanel.setMoves(3, actionPanel.noSeatMoves);
        }

        // While a party runs, restoring ends here; otherwise a tournament table also queues a task
        // that receives no action data.
        if (tableViewHolder.cardStartTime > 0L) {
            return;
        }
        if (isTournament) {
            flowManager.enqueue(new TPGameFragmentTask(this));
        }
    }

    /**
     * Place-scoped actions; an action for a place number with no place is dropped. Base actions
     * switch on the ordinal, while the unhandled-action log maps the raw id to its name, so the
     * names follow the ids and not the ordinals.
     */
    @Override
    public final void onPlaceAction(Bundle placeData, String action)
    {
        Log.i(TAG, "onPlaceAction(" + action + ")");
        TablePlaceView placeView = (TablePlaceView)super.getPlace(placeData.getInt("placeNumber"));
        if (placeView != null) {
            int id;
            if (action.startsWith("BASE_ACTION")) {
                id = ActionParser.parseBaseAction(action);
            } else {
                id = 0;
            }
            int placeNumber = placeView.placeNumber;
            if (id != 0) {
                switch (LogStringBuilder.ordinal(id)) {
                    case 7:
                    {
                        // The timer type sent with the action picks which timer to restore; the
                        // stop case uses that type's id to stop the same timer.
                        placeView.restoreTimer((TimerType)placeData.getSerializable("timerType"), placeData);
                        break;
                    }

                    case 8:
                    {
                        int timerId = ((TimerType)placeData.getSerializable("timerType")).id;
                        placeView.timers.stopTimer(timerId);
                        break;
                    }

                    case 9:
                    {
                        // The status redraws only when the sit-out flag actually changes, so
                        // repeated identical actions cost nothing.
                        boolean isSitOut = placeData.getBoolean("isSitOut");
                        if (placeView.sitOut != isSitOut) {
                            placeView.sitOut = isSitOut;
                            placeView.updateStatus();
                        }
                        break;
                    }

                    case 16:
                    {
                        placeView.restoreState(placeData);
                        break;
                    }

                    case 17:
                    {
                        placeView.setPlaceEmpty(true);
                        break;
                    }

                    case 18:
                        break;

                    // Human sat down: the human place number is updated first, so the table is
                    // rotated before the seat is shown as taken.
                    case 19:
                    {
                        setHumanPlaceNumber(placeNumber);
                        placeView.setPlaceEmpty(false);
                        break;
                    }

                    case 20:
                    {
                        // Human stood up: with no human place, the panel switches to the no-seat
                        // moves and the seat shows empty.
                        setHumanPlaceNumber(-1);
                        MoveChoicePanel panel = actionPanel;
                        panel.setMoves(3, panel.noSeatMoves);
                        placeView.setPlaceEmpty(true);
                        break;
                    }

                    case 25:
                    {
                        placeView.setCash(placeData.getLong("cash"));
                        break;
                    }

                    default:
                    {
                        String name;
                        switch (id) {
                            case 1:
                                name = "BASE_ACTION_ON_PLAYER_GAME_OVER";
                                break;
                            case 2:
                                name = "BASE_ACTION_ON_GAME_STARTED";
                                break;
                            case 3:
                                name = "BASE_ACTION_ON_GAME_OVER";
                                break;
                            case 4:
                                name = "BASE_ACTION_ON_MATCH_STARTED";
                                break;
                            case 5:
                                name = "BASE_ACTION_ON_MATCH_FINISHED";
                                break;
                            case 6:
                                name = "BASE_ACTION_ON_PARTY_STARTED";
                                break;
                            case 7:
                                name = "BASE_ACTION_ON_PARTY_FINISHED";
                                break;
                            case 8:
                                name = "BASE_ACTION_ON_TIMER_STARTED";
                                break;
                            case 9:
                                name = "BASE_ACTION_ON_TIMER_STOPPED";
                                break;
                            case 10:
                                name = "BASE_ACTION_ON_SPECTATOR_SAT";
                                break;
                            case 11:
                                name = "BASE_ACTION_ON_SPECTATOR_STOOD_UP";
                                break;
                            case 12:
                                name = "BASE_ACTION_ON_SPECTATOR_IS_READY";
                                break;
                            case 13:
                                name = "BASE_ACTION_ON_SPECTATOR_ONLINE_STATUS_CHANGED";
                                break;
                            case 14:
                                name = "BASE_ACTION_ON_TABLE_OWNER_CHANGED";
                                break;
                            case 15:
                                name = "BASE_ACTION_ON_TABLE_PROFILE_CHANGED";
                                break;
                            case 16:
                                name = "BASE_ACTION_ON_TABLE_ACTIVATED";
                                break;
                            case 17:
                                name = "BASE_ACTION_ON_PLACE_IS_BUSY";
                                break;
                            case 18:
                                name = "BASE_ACTION_ON_PLACE_IS_EMPTY";
                                break;
                            case 19:
                                name = "BASE_ACTION_ON_BUYIN_CHANGED";
                                break;
                            case 20:
                                name = "BASE_ACTION_ON_HUMAN_SAT_DOWN";
                                break;
                            case 21:
                                name = "BASE_ACTION_ON_HUMAN_STOOD_UP";
                                break;
                            case 22:
                                name = "BASE_ACTION_ON_HUMAN_BUYIN_REQUESTED";
                                break;
                            case 23:
                                name = "BASE_ACTION_ON_HUMAN_ADDED_BUYIN";
                                break;
                            case 24:
                                name = "BASE_ACTION_ON_HUMAN_SIT_OUT_CHANGED";
                                break;
                            case 25:
                                name = "BASE_ACTION_ON_REBUY_CHANGED";
                                break;
                            case 26:
                                name = "BASE_ACTION_ON_STACK_CHANGED";
                                break;
                            case 27:
                                name = "BASE_ACTION_ON_QUORUM_READY";
                                break;
                            case 28:
                                name = "BASE_ACTION_ON_QUORUM_CANCEL";
                                break;
                            case 29:
                                name = "BASE_ACTION_ON_GAME_SERVICE_AVAILABLE";
                                break;
                            case 30:
                                name = "BASE_ACTION_ON_GAME_SERVICE_UNAVAILABLE";
                                break;
                            case 31:
                                name = "BASE_ACTION_ON_TABLE_DESTROYED";
                                break;
                            case 32:
                                name = "BASE_ACTION_ON_PAIR_GAME_FRIEND_LEFT";
                                break;
                            default:
                                name = "null";
                                break;
                        }
                        Log.w(TAG, "Unhandled place action: ".concat(name));
                        break;
                    }
                }
            } else {
                switch (LogStringBuilder.ordinal(ActionParser.parseGameAction(action)))
                {
                    case 7:
                    {
                        // Showdown: the hand is set and revealed, the combination label is shown
                        // only when the data carries one, and the human's move options are
                        // cleared.
                        ArrayList hand = BundleUtils.getCardList(placeData, "hand");
                        placeView.setCards(hand);
                        placeView.revealCards(true);
                        if (placeData.containsKey("combination")) {
                            int combinationID = placeData.getInt("combination");
                            placeView.setActionText(combinationID);
                        }
                        resetActions();
                        break;
                    }

                    case 16:
                    {
                        // Only the human's own place switches the panel between the time-out moves
                        // and their removal; any place updates its status only when the flag
                        // changes. A time-out also clears the move options.
                        boolean timeOuted = placeData.getBoolean("timeOuted");
                        if (currentPlaceIndex == placeNumber) {
                            MoveChoicePanel panel = seatController.fragment.actionPanel;
                            if (timeOuted) {
                                panel.setMoves(4, panel.timeOutMoves);
                            } else {
                                panel.clearMode(4);
                            }
                        }
                        if (placeView.timedOut != timeOuted) {
                            placeView.timedOut = timeOuted;
                            placeView.updateStatus();
                        }

                        if (timeOuted) {
                            resetActions();
                        }
                        break;
                    }

                    case 10:
                    {
                        setPlaceWaiting(placeNumber);
                        break;
                    }

                    case 11:
                        flowManager.enqueue(new TPGameFragmentTask(this, placeData, 2));
                        break;

                    // Any other game action on a place is applied as a full state restore of that
                    // place.
                    default:
                    {
                        placeView.restoreState(placeData);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final boolean isPartyStarted()
    {
        // Positive only between a party-start action with a positive party id and the party-end
        // action, or after a restore with a positive party id.
        return tableViewHolder.cardStartTime > 0L;
    }

    @Override
    public final void showTableInfo()
    {
        // Delegates to handleClick with a fixed view id.
        handleClick(2131428668);
    }

    /**
     * Stops the warning sound for any timer that stops, not just the one that started it.
     */
    @Override
    public final void onTimerStopped(int timerId)
    {
        if (pendingDialog != null) {
            pendingDialog.stop();
            pendingDialog = null;
        }
    }

    @Override
    public final void setChatVisible(boolean visible)
    {
        ChatPanel panel = chatPanel;
        panel.visible = visible;
        panel.panelView.setVisibility(visible ? panel.panelVisibility : View.INVISIBLE);
    }

    /** Closes the bet panel that covers the table (back key, TPActiveTablesActivity). */
    public final void hideOverlay()
    {
        actionPanel.bettingHelper.hide();
    }

    /**
     * The sound starts once per warning period, at the first tick with at most 5000 left. Example:
     * ticks at 6000, 5000 and 4000 start it at 5000 and skip 4000, because pendingDialog is
     * already set. onTimerStopped clears it so the next timer can warn again.
     */
    @Override
    public final void onTimerTick(int timerId, long timeLeft, long totalTime)
    {
        if ((pendingDialog == null) && (timeLeft <= 5000L)) {
            pendingDialog = new TimerSound(this);
            playSoundIfEnabled(2131886110, false, pendingDialog, 0);
        }
    }

    /**
     * Clears the waiting state on each existing place. With resetCards it also stops the
     * animations and removes the colour filters on both cards of each place's current pair.
     */
    public final void resetPlaces(boolean resetCards)
    {
        for (int i = 0; i < placeViews.size(); i++) {
            TablePlaceView p = (TablePlaceView)placeViews.valueAt(i);
            if (p != null) {
                if (resetCards) {
                    CardPair cardPair = p.cards.getCurrentPair();
                    if (cardPair != null) {
                        CardView card1 = (CardView)cardPair.first;
                        card1.clearAnimation();
                        card1.clearColorFilter();
                        CardView card2 = (CardView)cardPair.second;
                        card2.clearAnimation();
                        card2.clearColorFilter();
                    }
                }
                p.setWaiting(false);
            }
        }
    }

    /** Every seat shows empty until a restored table state fills it again. */
    public final void clearPlaces()
    {
        for (int i = 0; i < placeViews.size(); i++) {
            ((TablePlaceView)placeViews.valueAt(i)).setPlaceEmpty(true);
        }
    }

    /**
     * Same lookup as getPlace.
     */
    public final TablePlaceView findPlace(int placeNumber)
    {
        return (TablePlaceView)super.getPlace(placeNumber);
    }

    @Override
    public final void onTimerStarted(int timerId, long timeLeft, long totalTime)
    {
    }

    /**
     * Split type 2 sends the split amount as chips from the place's chip group to the pot view,
     * using offsets of half the pot view's height; any other type goes through moveChipsToPlace.
     * The callback ends up as the end action in both paths.
     */
    public final void animateSplitPot(TablePlaceView placeView, ISplitBetData splitBetData, long chipGroupId, CompletionCallback animationsCounter)
    {
        SplitBetInfo splitBet = splitBetData.splitBet;
        if (splitBet.type == 2) {
            BetView cardTableBet = tableViewHolder.potView;
            int offsetX = cardTableBet.getHeight() / 2;
            int offsetY = cardTableBet.getHeight() / 2;
            ChipsAnimationListener v = new ChipsAnimationListener();
            v.endAction = animationsCounter;
            placeView.animateChips(chipGroupId, cardTableBet, offsetX, offsetY,
                                           false, v, splitBet.amount);
            return;
        }
        moveChipsToPlace(placeView, splitBet.amount, animationsCounter);
    }

    /**
     * One callback covers all places: it is acquired once per place before that place's move,
     * moveChipsToPlace runs it either at once or when the chips land, and the finally block runs
     * it once more even if the loop throws.
     */
    public final void animateBetsToPot(CompletionCallback animationsCounter)
    {
        CompletionCallback c = new CompletionCallback(animationsCounter, 1, 2);
        try {
            for (int i = 0; i < placeViews.size(); i++) {
                TablePlaceView placeView = (TablePlaceView)placeViews.valueAt(i);
                long betAmount = placeView.betView.value;
                c.acquire();
                moveChipsToPlace(placeView, betAmount, c);
            }
        } finally {
            c.run();
        }
    }

    /**
     * Sends the collected chips as particle bursts between the pot view and this place's avatar,
     * one burst per chip denomination. Each burst acquires the shared counter, and its landing
     * listener receives the value of that burst. The finally run pairs with the counter created
     * here, so animationEndRunnable is driven by these runs.
     */
    public final void animateBetCollection(TablePlaceView placeView, long totalBet,
                                     Runnable animationEndRunnable)
    {
        BetView cardTableBet = tableViewHolder.potView;
        placeView.setHighlighted(false);
        AvatarView placeAvatar = placeView.avatarView;
        FragmentAction d = new FragmentAction(this, 29);
        DelegateWrapper i = new DelegateWrapper(placeView);
        Resources res = getResources();
        int DURATION_PART0 = res.getInteger(2131492878);
        int DURATION_PART1 = res.getInteger(2131492879);
        int DURATION_PART2 = res.getInteger(2131492880);
        int MAX_DURATION = res.getInteger(2131492881);
        // The avatar centre is converted into the fragment root's coordinates, because the
        // emitters draw in the activity content view.
        Point generationPoint = tempPoint;
        generationPoint.set(ViewUtils.getCenterX(placeAvatar), ViewUtils.getCenterY(placeAvatar));
        Point source = generationPoint;
        ViewUtils.toViewCoordinates(source, placeAvatar, getView());

        // Particle count grows with the bet and is capped by the resource value. Example: with a
        // cap of 20, a total bet of 1000 gives 1000 * 20 / 5000 = 4 chips, and 10000 would give
        // 40, capped to 20.
        long maxDuration = MAX_DURATION;
        int coinsCount =
            (int)Math.min(totalBet * maxDuration / 5000L, maxDuration);
        CompletionCallback partDrawingItemsCounter0 = new CompletionCallback(animationEndRunnable, 1, 2);
        try {
            // Splits the bet into denominations with their counts. Each key becomes one emitter
            // with that many particles, and the listener is given denomination * count. Example:
            // {100: 3, 25: 2} gives two emitters with values 300 and 50.
            SparseIntArray denominations = GeneralUtils.getMinimalDenominations(coinsCount, totalBet);
            for (int j = 0; j < denominations.size(); j++) {
                int denomination = denominations.keyAt(j);
                int count = denominations.valueAt(j);

                // The pooled chip view stays invisible; it only supplies the chip face drawable
                // and the on-screen size for the particles.
                ChipsView copy = chipsPool.acquire();
                copy.setValue(denomination);
                copy.setVisibility(View.INVISIBLE);

                partDrawingItemsCounter0.acquire();

                // Particles are scaled to the chip's drawn width over the drawable's own width.
                // Example: 60 px on screen over a 120 px drawable gives 0.5.
                float scale = copy.getWidth() * 1.0F / copy.getBackground().getIntrinsicWidth();
                Activity activity = getActivity();
                Drawable background = copy.getBackground();
                ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
                com.calsatix.client.android.particlesystem.ParticleSystem emitter =
                    new com.calsatix.client.android.particlesystem.ParticleSystem(activity, count, background,
                            DURATION_PART0, content);
                emitter.initializers.add(new SpeedInitializer(100.0F * emitter.dpScale, 0, emitter.dpScale * 200.0F, 360));
                emitter.setRotationSpeedRange(360.0F, 720.0F);
                emitter.setScaleRange(scale, scale);
                // Alpha is split into three stages over a lifetime of DURATION_PART0: fade in up
                // to DURATION_PART2, hold, then fade out from DURATION_PART0 - DURATION_PART2.
                emitter.addModifier(new AlphaModifier(0, 255, 0L, DURATION_PART2, true, false, new LinearInterpolator()));
                emitter.addModifier(new AlphaModifier(255, 255, DURATION_PART2, DURATION_PART0 - DURATION_PART2, false, false, new LinearInterpolator()));
                emitter.addModifier(new AlphaModifier(255, 0, DURATION_PART0 - DURATION_PART2, DURATION_PART0, false, true, new LinearInterpolator()));
                // The target is the avatar centre worked out above, and the burst itself starts
                // from the pot view.
                emitter.addModifier(new TargetModifier(source.x, source.y, DURATION_PART0));
                emitter.listener = new ChipLandingListener(this, d, denomination * count, i, copy, partDrawingItemsCounter0);
                emitter.oneShot(cardTableBet, count, DURATION_PART1, 19, new AccelerateDecelerateInterpolator());
            }
        } finally {
            partDrawingItemsCounter0.run();
        }
        CharSequence playerName = placeView.nameText.getText();
        JsonReader2.appendAndLog(new StringBuilder("Setting place bet to ZERO playerName="),
                playerName != null ? StringUtils4.sanitize(playerName.toString()) : null, TAG);
    }

    /**
     * Marks the place as the one being waited on; a number with no place is ignored.
     */
    public final void setPlaceWaiting(int playerSeatNumber)
    {
        TablePlaceView placeView = (TablePlaceView)super.getPlace(playerSeatNumber);
        if (placeView != null) {
            placeView.setWaiting(true);
        }
    }

    /**
     * Sends a smile chosen in the popup as a chat message. Names missing from the emoticon list
     * are ignored. Names starting with "_spa_" need the animated-smiles flag in the session cache;
     * without it the premium account screen opens and nothing is sent. The check is skipped when
     * there is no application object.
     */
    public final void sendSmileMessage(String smileResName)
    {
        Emoticon smile = (Emoticon)ResourcesLists.emoticons.get(smileResName);
        if (smile != null) {
            if (smile.name.startsWith("_spa_") && getBaseApplication() != null
                    && !getBaseApplication().getSessionCache().animatedSmilesEnabled) {
                LoaderHelper.openPremiumAccount(getActivity());
                return;
            }
            // Example: the name wink becomes "{wink}", which SMILE_PATTERN reads back as wink.
            String message = '{' + smile.name + '}';

            // An event with the content type and the message is reported before sending; it is
            // skipped without an application object.
            Object[] event = {"af_content_type", "smile", "af_content_id", message};
            BaseApplication app = getBaseApplication();
            if (app != null) {
                app.reportAppsFlyerEvent(event);
            }
            sendMessage(message);
        }
    }

    /**
     * Clears only mode 1, the human's move options; the sit-out, no-seat and time-out modes stay.
     */
    public final void resetActions()
    {
        actionPanel.clearMode(1);
    }

    @Override
    public final void onTableResized()
    {
    }

    @Override
    public final void onTableReset()
    {
    }

    @Override
    public final void onTableShown()
    {
    }

    @Override
    public final void onTableHidden()
    {
    }

    /**
     * Builds a move event with each has-flag set next to its value, then posts the send, with the
     * party id, to the application. Without a game service nothing is sent, but the move options
     * are still cleared, so a tap always empties the panel.
     */
    public final void sendGameMove2(int moveType, int moveId, long amount, long partyId)
    {
        TableGameService service = gameService;
        if (service != null) {
            Log.d(TAG, "sendGameMove(" + tableId + ") moveCost=" + amount +
                  " moveType=" + moveType + " moveId=" + moveId + " partyId=" + partyId);
            GameEventMessage message = new GameEventMessage();
            message.hasEventType = true;
            message.eventType = MoveType.MOVE;
            message.hasMoveCost = true;
            message.moveCost = amount;
            message.hasMoveType = true;
            message.moveType = moveType;
            message.hasMoveNumber = true;
            message.moveNumber = moveId;
            postToApplication(new SendMoveTask(this, service, message, partyId));
        }
        resetActions();
    }

    /**
     * Fills the move panel from the snapshot's human moves; without a list the options are
     * cleared. Labels come from one string array indexed by button type minus 1000, e.g. 1002
     * reads entry 2. Stubs become empty slots. Auto moves get text only for button types 1002,
     * 1004, 1005 and 1008, plus a fixed text for type 0. Other moves get their label and a click
     * listener chosen by move type.
     */
    public final void showHumanActions(Bundle tableData)
    {
        ArrayList humanActionsArrayList = tableData.getParcelableArrayList("humanActions");
        if (humanActionsArrayList != null) {
            Log.d(TAG, ">> Human actions:");
            for (Object o: humanActionsArrayList) {
                HumanMove move = (HumanMove)o;
                if (!move.isStub()) {
                    if (move.buttonType != 0) {
                        Log.d(TAG, getResources().getStringArray(2130903071)[move.buttonType - 1000]);
                    } else {
                        Log.d(TAG, "empty word");
                    }
                } else {
                    Log.d(TAG, "STUB");
                }
            }
            Log.d(TAG, "<< Human actions:");
            MoveChoicePanel panel = actionPanel;
            ArrayList moveItems = new ArrayList<>();
            boolean hasPreMoves = false;
            TPGameFragment fragment = panel.fragment;
            for (Object o: humanActionsArrayList) {
                HumanMove move = (HumanMove)o;
                MoveOption item;
                if (move.isStub()) {
                    item = new MoveOption();
                    item.empty = true;
                } else if (move.isAutoMove) {
                    Resources resources = fragment.getResources();
                    int textId = move.buttonType;
                    String text;
                    if (textId != 0) {
                        // For an auto move of button type 1002, a cost of -1 picks a fixed string;
                        // any other cost is formatted into the label.
                        if (textId != 1002 && textId != 1008 && textId != 1004 && textId != 1005) {
                            text = null;
                        } else {
                            text = resources.getStringArray(2130903071)[textId - 1000];
                            if (textId == 1002) {
                                if (move.moveCost == -1L) {
                                    text = resources.getString(2131951758);
                                } else {
                                    text = String.format(text, StringUtils4.formatMoney(fragment.getActivity(), 1, move.moveCost));
                                }
                            }
                        }
                    } else {
                        text = resources.getString(2131951759);
                    }
                    item = new MoveOption(move, text, null);
                } else {
                    String text = fragment.getResources().getStringArray(2130903071)[move.buttonType - 1000];
                    // Direct moves format the cost into the label when the move type, not the
                    // button type, is 1002, and they use the short money form.
                    if (move.moveType == 1002) {
                        text = String.format(text, StringUtils4.formatMoneyShort(fragment.getActivity(), move.moveCost));
                    }
                    View.OnClickListener listener = null;
                    // Listed move types act on a tap through ClickListener2 with the move; 1003
                    // and 1006 go to MoveClickListener instead; any other type gets no listener.
                    switch (move.moveType) {
                        case 1000:
                        case 1001:
                        case 1002:
                        case 1004:
                        case 1005:
                        case 1007:
                        case 1009:
                        case 1010:
                        case 1012:
                            listener = new ClickListener2(0, panel, move);
                            break;
                        case 1003:
                        case 1006:
                            listener = new MoveClickListener(panel, 1);
                            break;
                        default:
                            break;
                    }
                    item = new MoveOption(move, text, listener);
                }
                moveItems.add(item);
                if (!move.isStub() && move.isAutoMove) {
                    hasPreMoves = true;
                }
            }
            // The prompt sound plays only when the list has options and none of them is an auto
            // move.
            if (!hasPreMoves && !moveItems.isEmpty()) {
                fragment.playSound(2131886112);
            }
            panel.setMoves(1, moveItems);
            int buttonsCount = actionPanel.panel.getChildCount();
        } else {
            Log.d(TAG, ">> Human actions are absent");
            resetActions();
        }
    }

    /**
     * Records the human's place and re-lays the seats around it. When the number is unchanged
     * nothing happens. When it is -1 the old place goes back to its seat layout and no rotation
     * runs.
     */
    public final void setHumanPlaceNumber(int placeNumber)
    {
        int oldHumanPlaceNumber = currentPlaceIndex;
        if (oldHumanPlaceNumber != placeNumber) {
            currentPlaceIndex = placeNumber;
        }

        // The old human place is re-laid here at its own seat's layout, after currentPlaceIndex
        // already holds the new value.
        if (oldHumanPlaceNumber != placeNumber) {
            TablePlaceView placeView = (TablePlaceView)super.getPlace(oldHumanPlaceNumber);
            if (placeView != null) {
                int seatNumber = placeView.seatNumber;
                placeView.setPosition(seatNumber, getPlaceLayoutAt(seatNumber));
            }

            if (placeNumber != -1) {
                actionPanel.clearMode(3);
                SparseArray placesByPlaceSeatNumbers = new SparseArray<>();
                int humanPlaceSeatNumber = -1;
                for (int i = 0; i < placeViews.size(); i++) {
                    BaseSeatPresenter place = (BaseSeatPresenter)placeViews.valueAt(i);
                    int seatNumber = place.seatNumber;
                    placesByPlaceSeatNumbers.put(seatNumber, place);
                    if (place.placeNumber == placeNumber) {
                        humanPlaceSeatNumber = seatNumber;
                    }
                }
                // Rotates the table so the human's seat takes on-screen position 0, and the
                // following seats fill the next positions, wrapping with the modulo. Example with
                // placeCount 5 and the human in seat 3: seats 3, 4, 0, 1, 2 get positions 0, 1,
                // 2, 3, 4. Every seat number from 0 to placeCount - 1 must have an entry in
                // placesByPlaceSeatNumbers, because the lookup result is used without a null
                // check. A human in seat 0 gets seats 0 to placeCount - 1 in their own order.
                if (humanPlaceSeatNumber >= 0) {
                    for (int i = 0; i < placeCount; i++) {
                        BaseSeatPresenter p = (BaseSeatPresenter)placesByPlaceSeatNumbers.get(humanPlaceSeatNumber);
                        p.setPosition(i, getPlaceLayoutAt(i));
                        humanPlaceSeatNumber = (humanPlaceSeatNumber + 1) % placeCount;
                    }
                }
            }

            // The new human place keeps its seat number but takes the layout stored under key -1
            // in placeMap, overriding the rotation position it got above.
            TablePlaceView humanPlace = (TablePlaceView)super.getPlace(placeNumber);
            if (humanPlace != null) {
                PlaceLayout placeLayout = (PlaceLayout)placeMap.get(-1, null);
                humanPlace.setPosition(humanPlace.seatNumber, placeLayout);
            }
            // Each place compares its old human place number with the new one before updating it.
            // The place that was the human's switches to the opponent card grid, and the new human
            // place switches to the human grid. Example: human moving from place 2 to 4 puts place
            // 2 on the opponent grid and place 4 on the human grid, and every place gets 4 and
            // onHumanPlaceChanged.
            for (int i = 0; i < placeViews.size(); i++) {
                TablePlaceView p = (TablePlaceView)placeViews.valueAt(i);
                boolean humanPlaceChanged = p.humanPlaceNumber != placeNumber;
                Fragment f = p.fragment;
                int pPlaceNumber = p.placeNumber;
                if ((humanPlaceChanged) && (p.humanPlaceNumber == pPlaceNumber)) {
                    CellLayout cardsContainer = p.cardsLayout;
                    int columnCount = p.opponentCardsColumns;
                    cardsContainer.setColumnCount(columnCount);
                    CellLayout cardsContainer2 = p.cardsLayout;
                    int rowCount = p.opponentCardsRows;
                    cardsContainer2.setRowCount(rowCount);
                    CellLayout.LayoutParams drawingPosition = (CellLayout.LayoutParams)p.cardsLayout
                            .getLayoutParams();
                    drawingPosition.spanX = columnCount;
                    drawingPosition.spanY = rowCount;
                    p.cardsLayout.setLayoutParams(drawingPosition);

                    Resources res = f.getResources();
                    int columsByX = res.getInteger(2131492934);
                    int rowsByY = res.getInteger(2131492933);
                    TablePlaceView.setCardsPosition(p.primaryCards, columsByX, rowsByY);
                }
                if (p.humanPlaceNumber != placeNumber) {
                    p.humanPlaceNumber = placeNumber;
                    p.onHumanPlaceChanged();
                }
                if ((humanPlaceChanged) && (placeNumber == pPlaceNumber)) {
                    CellLayout cardsContainer = p.cardsLayout;
                    int columnCount = p.humanCardsColumns;
                    cardsContainer.setColumnCount(columnCount);
                    CellLayout cardsContainer2 = p.cardsLayout;
                    int rowCount = p.humanCardsRows;
                    cardsContainer2.setRowCount(rowCount);
                    CellLayout.LayoutParams drawingPosition = (CellLayout.LayoutParams)p.cardsLayout
                            .getLayoutParams();
                    drawingPosition.spanX = columnCount;
                    drawingPosition.spanY = rowCount;
                    p.cardsLayout.setLayoutParams(drawingPosition);

                    Resources res = f.getResources();
                    int columsByX = res.getInteger(2131492905);
                    int rowsByY = res.getInteger(2131492904);
                    TablePlaceView.setCardsPosition(p.primaryCards, columsByX, rowsByY);
                }
            }
        }
    }

    /**
     * The three lists are parallel by index, giving a place number, its dealt-card flags and the
     * table-card flags. Table-card flags are applied once per listed place, so the last listed
     * place that exists decides them. Each flag array must have at least as many entries as the
     * table has card slots.
     */
    public final void updatePlacesCards(ArrayList placesNumbers, ArrayList placeCardsDealStatuses,
                                  ArrayList tableCardsPlayStatuses)
    {
        for (int i = 0; i < placesNumbers.size(); i++) {
            TablePlaceView placeView = (TablePlaceView)super.getPlace((Integer)placesNumbers.get(i));
            if (placeView != null) {
                placeView.setCardsPlayed((boolean[])placeCardsDealStatuses.get(i));
                boolean[] tableCardsPlayed = (boolean[])tableCardsPlayStatuses.get(i);
                TableCardsController holder = tableViewHolder;
                for (int j = 0; j < holder.cards.length; j++) {
                    holder.cardViews[j].setCardPlayed(tableCardsPlayed[j]);
                }
            }
        }
        for (int i = 0; i < placeViews.size(); i++) {
            TablePlaceView placeView = (TablePlaceView)placeViews.valueAt(i);
            // The int is boxed to Integer, so contains matches the numbers stored in the list.
            // Places not listed lose their played flags.
            if (!placesNumbers.contains(placeView.placeNumber)) {
                placeView.setCardsPlayed(null);
            }
        }
    }

    /**
     * The smile button is disabled while its popup is open, and the dismiss listener is attached
     * on every open. The popup is built once and cached in smilePopup; later taps only reposition
     * and show it.
     */
    @Override
    public final void onClick(View v)
    {
        super.onClick(v);
        if (v != null && v.getId() == 2131428514) {
            smileButton.setEnabled(false);
            if (smilePopup == null) {
                Context context = v.getContext();
                ArrayList smileNames = ResourcesLists.commonEmoticonNames;
                ArrayList spaEmoticonNames = ResourcesLists.spaEmoticonNames;
                SmilePopup p = new SmilePopup(context);
                p.listener = this;
                LayoutInflater i = (LayoutInflater)context
                                  .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = i.inflate(R.layout.pick_smile, new FrameLayout(context),
                                           false);
                GridView gridView = (GridView)popupView.findViewById(R.id.smilesGrid);
                BaseApplication app = (BaseApplication)context.getApplicationContext();
                SmilesAdapter smileAdapter =
                    new SmilesAdapter(app, R.layout.pick_smile_row, 3);
                smileAdapter.paymentConfig = app.getPaymentConfig();
                smileAdapter.setItems(smileNames);
                gridView.setAdapter(smileAdapter);
                gridView.setOnItemClickListener(p);
                p.setBackgroundDrawable(new ColorDrawable(0));
                p.setOutsideTouchable(true);
                p.setFocusable(true);

                ViewGroup.LayoutParams params = popupView.getLayoutParams();
                // When the popup root wraps its content in both directions, it is measured with
                // unspecified size and its measured width is used; otherwise both sizes wrap.
                if ((params != null) && (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) &&
                    (params.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                    popupView.measure(0,0);
                    p.setWidth(popupView.getMeasuredWidth());
                    p.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    p.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    p.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                p.setContentView(popupView);

                final CellLayout poped = (CellLayout)p.getContentView().findViewById(R.id.animatedSmilesGrid);
                final View animatedPanel = p.getContentView().findViewById(R.id.animatedSmilesView);
                app = (BaseApplication)context.getApplicationContext();
                // Without the animated-smiles flag the animated panel is hidden, and the grid gets
                // a popup click listener instead of smile cells.
                if ((app == null) || !app.getSessionCache().animatedSmilesEnabled) {
                    animatedPanel.setVisibility(View.INVISIBLE);
                    poped.setOnClickListener(new PopupClickListener(p, 8));
                } else {
                    int columnCount = poped.columnCount;
                    int index = 0;
                    for (String smileSpaName : (ArrayList<String>)spaEmoticonNames) {
                        // Cells fill row by row. Example: with 4 columns, index 5 goes to column
                        // 1, row 1.
                        int column = index % columnCount;
                        int row = index / columnCount;
                        View popupAnimatedSmileView =
                            ViewUtils.inflate(poped.getContext(), R.layout.pick_animated_smile_row, poped);

                        final SpineTextureView spineTextureView =
                            (SpineTextureView)popupAnimatedSmileView.findViewById(R.id.animatedSmile);
                        final SpineAnimator spineAnimatorCommon = new SpineController();
                        spineTextureView.init(spineAnimatorCommon, new SpineConfig());
                        spineTextureView.setTag(spineAnimatorCommon);

                        // The animation load is queued as a pending runnable on the view's
                        // application, under the lock on that list, rather than run here.
                        SpineTask actionSelect = new SpineTask(5, spineAnimatorCommon, smileSpaName);
                        LibGdxTextureViewApplication application = spineAnimatorCommon.application;
                        synchronized (application.pendingRunnables) {
                            application.pendingRunnables.add(actionSelect);
                        }
                        CellLayout.LayoutParams params2 = (CellLayout.LayoutParams)popupAnimatedSmileView.getLayoutParams();
                        params2.cellX = column;
                        params2.cellY = row;

                        poped.addView(popupAnimatedSmileView);
                        popupAnimatedSmileView.setOnClickListener(new ClickListener2(4, p, smileSpaName));
                        index++;
                    }
                }

                smilePopup = p;
            }

            smilePopup.setOnDismissListener(new PopupDismissListener(this, 2));
            SmilePopup p = smilePopup;
            // anchor to button
            int[] xy = new int[2];
            v.getLocationOnScreen(xy);
            View contentView = p.getContentView();
            contentView.measure(0, 0);
            int windowX = xy[0];
            int windowY = xy[1];
            Rect anchorRect =
                new Rect(windowX, windowY, windowX + v.getMeasuredWidth(), xy[1] + v.getMeasuredHeight());

            int rootWidth = contentView.getMeasuredWidth();
            int rootHeight = contentView.getMeasuredHeight();
            int gravity = Gravity.TOP | Gravity.LEFT;
            Rect popupRect = new Rect();
            Gravity.apply(gravity, 0, 0, anchorRect, popupRect);
            popupRect.inset(-rootWidth, -rootHeight);
            gravity = Gravity.TOP | Gravity.RIGHT;
            Gravity.apply(gravity, rootWidth, rootHeight, popupRect, popupRect);
            int x = popupRect.left;
            int y = popupRect.top;
            p.showAtLocation(v, Gravity.TOP | Gravity.LEFT, x, y);
        }
    }

    /** The table's own parameters (its background...), none when the details have none. */
    private static List tableParams(TableDetails details)
    {
        // A table whose details carry no params yields an empty list, so the parameter lookups
        // read as absent.
        return details.params != null ? details.params.properties : java.util.Collections.emptyList();
    }

    /**
     * Reads the table details from the "tableInfo" argument, derives the table id, seat count and
     * tournament id, and loads the place layouts into placeMap. These must be in place before the
     * base class's onCreate runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // These fields, placeCount and placeMap are all set before super.onCreate runs.
        handler = new Handler();
        AnimatorsQueue queue = new AnimatorsQueue();
        queue.items = new ArrayList<>();
        animators = queue;
        TableDetails tableMessage =
            (TableDetails)(tableInfo = (ITableInfo)getArguments().getParcelable("tableInfo")).message;
        // The details carry the game's settings (money, stake, tournament) and the table's own
        // parameters.
        List gameParams = tableMessage.settings != null ? tableMessage.settings.params : java.util.Collections.emptyList();
        tableId = tableMessage.tableId;
        placeCount = tableMessage.seats.size();
        "jm".equals(ResourceHelper.getStringParam("gamemoney", gameParams));
        // Only a table of a tournament names its tournament.
        isTournament = ResourceHelper.getIntParam("tournamentid", gameParams) != null;
        List tableExtraData = tableParams(tableMessage);
        ResourceHelper.getBooleanParam(ParameterMessagesContainer.ParamType.BOOLEAN, "couplegame", tableExtraData);
        if (isTournament) {
            tournamentId = ResourceHelper.getLongParam("tournamentid", gameParams);
        }
        IntKeyMap layouts = new IntKeyMap();
        XmlResourceParser parser = getResources().getXml(R.xml.places);
        try {
            // Event 2 is a start tag and 3 an end tag. Only the first "places" element is read;
            // its "place" children become layouts keyed by their id, and any other tag is skipped
            // with its content.
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("places")) {
                    parser.require(2, null, "places");
                    while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        if (parser.getName().equals("place")) {
                            PlaceLayout placeLayout = parsePlace(parser);
                            layouts.put(Integer.valueOf(placeLayout.id), placeLayout);
                            continue;
                        }
                        ParserUtils.skipTag(parser);
                    }
                    parser.require(3, null, "places");
                    break;
                }
                ParserUtils.skipTag(parser);
            }
        } catch (Exception e) {
        } finally {
            parser.close();
        }
        placeMap = layouts;
        chatPanel = new ChatPanel(this);

        String tableName = null;
        tableName = tableMessage.name;
        super.onCreate(savedInstanceState);

        // A fold confirmation left over from an earlier instance is dismissed, because its state
        // no longer matches the new table.
        String fragmentTag = "confirm_fold_dialog";
        DialogFragment foundedFragment = (DialogFragment)getFragmentManager().findFragmentByTag(fragmentTag);
        if (foundedFragment != null) {
            foundedFragment.dismiss();
        }
        tableController.listener = new DelegateWrapper(this);
    }

    /**
     * Inflates the table layout and binds the header texts, the chip pool, the smile button and
     * the info button. The table background comes from the "tableAlias" table parameter through
     * the icon list, falling back to the default resource when the alias is absent or unknown.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(2131624100, container, false);
        placesContainer = (ViewGroup)root.findViewById(2131428783);
        View view = placesContainer.findViewById(2131428775);
        view.setBackgroundResource(2131232143);

        tableBackgroundView = root.findViewById(2131428775);
        String iconAlias = ResourceHelper.getStringParam("tableAlias",
                tableParams((TableDetails)tableInfo.message));
        final Integer resId = iconAlias != null ? (Integer)ResourcesLists.iconResIds.get(iconAlias) : null;
        tableBackgroundView.setBackgroundResource(resId != null ? resId.intValue() : 2131232143);

        blindsText = (TextView)root.findViewById(2131427535);
        titleText = (TextView)root.findViewById(2131428776);
        subtitleText = (TextView)root.findViewById(2131428777);
        blindsAnnounceText = (TextView)root.findViewById(2131428097);
        CellLayout flyingChipsContainer = (CellLayout)root.findViewById(2131427465);
        chipsPool = new ChipsPool(flyingChipsContainer);

        View btnSmile = root.findViewById(2131428514);
        if (btnSmile != null) {
            btnSmile.setOnClickListener(this);
        }
        smileButton = btnSmile;

        dividerView = root.findViewById(2131427770);

        // setting up info button touch listener
        View infoButton = root.findViewById(2131428676);
        // The info button reacts through a tap listener rather than a click listener, passing the
        // touch to this fragment with code 23.
        TouchAction touchAction = new TouchAction(this, 23);
        TapListener tapListener = new TapListener();
        tapListener.action = touchAction;
        infoButton.setOnTouchListener(tapListener);
        this.infoView = root.findViewById(2131428034);

        return root;
    }

    @Override
    public final void onDestroy()
    {
        Log.i(TAG, "onDestroy()");
        super.onDestroy();
    }

    /**
     * Builds the move panel, chat panel and table controller once the view exists. The table
     * controller must exist before updateHeaderTexts runs, because that method reads the blinds
     * from it. Content stays hidden until onTableStateRestored shows it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        actionPanel = new MoveChoicePanel(this);
        overlayView = actionPanel.bettingHelper.overlayView;

        ChatPanel panel = chatPanel;
        panel.panelView = view.findViewById(2131428512);
        // The layout's own visibility is kept as panelVisibility, so showing the chat later
        // restores it instead of forcing visible; the user's show-messages setting then decides.
        int panelVisibility = panel.panelVisibility = panel.panelView.getVisibility();
        panel.panelView.setVisibility(!panel.visible ? View.INVISIBLE : panelVisibility);
        boolean chatVisible = panel.visible = panel.fragment.getBaseApplication().isShowPlayersMessages();
        panel.panelView.setVisibility(chatVisible ? panel.panelVisibility : View.INVISIBLE);
        View messagesView = panel.messagesView = panel.panelView.findViewById(2131428511);
        ArrayList messageViews = new ArrayList<>();
        // Chat message slots are the views tagged "game_chat_message" under the messages view.
        ViewUtils.findViewsWithTag(messagesView, "game_chat_message", messageViews);
        panel.messageViews = messageViews;
        panel.messageText = (TextView)view.findViewById(2131427795);
        panel.authorText = (TextView)view.findViewById(2131427985);

        tableViewHolder = new TableCardsController(this);
        updateHeaderTexts();

        seatController = new SeatController(this, -1);
        LayoutInflater inflater =
            (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        innerRootView = view.findViewById(2131427811);
        setContentShown(false, false);
    }

    /** parse and apply data */
    public final void applyOpponentsCombinations(Bundle tableData)
    {
        // The map goes from place number to combination id; places missing from the table are
        // skipped.
        if (tableData.containsKey("opponentsCombination")) {
            HashMap<Integer, Integer> combinations =
                    (HashMap<Integer, Integer>)tableData.getSerializable("opponentsCombination");
            for (Map.Entry<Integer, Integer> entry : combinations.entrySet()) {
                int placeNumber = entry.getKey();
                int combinationID = entry.getValue();
                TablePlaceView placeView = (TablePlaceView)super.getPlace(placeNumber);
                if (placeView != null) {
                    placeView.setActionText(combinationID);
                }
            }
        }
    }

    /**
     * Does nothing until the views exist. A cash table shows a fixed title and the stake as
     * subtitle, or no subtitle without a stake. A tournament shows the career name, which may be
     * null, and a subtitle chosen by a round above 1. Until the tournament info arrives, both
     * texts are set to null. The blinds line follows the controller's values and picks the ante
     * variant when the ante is positive.
     */
    public final void updateHeaderTexts()
    {
        if (titleText != null) {
            Context context = titleText.getContext();
            String title = null;
            String subtitle = null;
            if (!isTournament) {
                TableDetails tableMessage = (TableDetails)(tableInfo.message);
                List gameParams = tableMessage.settings != null ? tableMessage.settings.params : java.util.Collections.emptyList();
                Integer stake = ResourceHelper.getIntParam("stake", gameParams);
                title = getString(2131953194);
                subtitle = stake != null ? getString(2131953203,
                                     StringUtils4.formatMoney(context, 3, stake.intValue())) : null;
            } else {
                TournamentInfoHolder holder = tournamentInfoHolder;
                if (holder != null) {
                    ITournamentInfo tournamentInfo = (ITournamentInfo)holder.tournamentInfo;
                    if (tournamentInfo != null) {
                        int round = ResourceHelper.getIntParam("compositetournamentround", ((TournamentDetails)tournamentInfo.data).settings).intValue();
                        boolean casualTournamentMode = round > 1;
                        String compositeName = ResourceHelper.getStringParam("compositetournamentname", ((TournamentDetails)tournamentInfo.data).settings);
                        ICareerTournamentData tournamentCareer = null;
                        try {
                            CareerService service = careerService;
                            if (service != null) {
                                tournamentCareer = service.getCareerTournamentData(compositeName);
                            }
                        } catch (RemoteException e) {}
                        String tournament = null;
                        if (tournamentCareer != null) {
                            tournament = tournamentCareer.getCareerData().name;
                        }
                        title = getString(2131953195, tournament);
                        subtitle = getString(casualTournamentMode ? 2131953204 : 2131953205);
                    }
                }
            }
            titleText.setText(title);
            subtitleText.setText(subtitle);

            String smallBlind = StringUtils4.formatMoney(context, 3,
                                 tableViewHolder.smallBlind);
            String bigBlind = StringUtils4.formatMoney(context, 3,
                               tableViewHolder.bigBlind);
            long ante = tableViewHolder.ante;
            String text;
            if (ante > 0L) {
                text = getString(2131953177, smallBlind,
                                 bigBlind, StringUtils4.formatMoney(context, 3, ante));
            } else {
                text = getString(2131953176, smallBlind, bigBlind);
            }
            blindsText.setText(text);
        }
    }

}
