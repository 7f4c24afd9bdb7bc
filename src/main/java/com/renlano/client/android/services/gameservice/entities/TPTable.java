/*
 * Keeps a client-side model of one poker table in step with the server and turns that model into
 * Bundles for the registered table listeners. onTableInfoReceived rebuilds the seated players with
 * restorePlayers and then the running hand with restoreGameState, which installs a fresh GameState
 * as eventQueue. onGameMove decodes each server GameEventMessage and advances that shared state
 * (bets, board cards, pots, current player, game state code), then notifies listeners with a
 * numbered event. putHumanActions, putPotsData, putOpponentsCombination and putGameSituation read
 * eventQueue, places and humanPlaceNumber to build payloads, and onPlaceUpdated sends the human's
 * auto moves and sit-outs back through the game service. onPartyFinished returns bets to stacks
 * and sets eventQueue to null, so the game-event handlers rely on onPartyStarted or
 * onTableInfoReceived having run first.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ParamUtils;
import unnamed.EventHandler;
import unnamed.GameSituation;
import unnamed.MetricsBatch;
import unnamed.ResultHolder;
import unnamed.GameLog;
import unnamed.PlayersManager;
import unnamed.MessageRecord;
import unnamed.TableGameService;
import unnamed.JsonReader2;
import unnamed.SeatInfo;
import unnamed.StringUtils;
import unnamed.Card;
import unnamed.BundleUtils;
import unnamed.GameStateMessage;
import unnamed.MessageItem;
import unnamed.TableCreator;
import unnamed.TableParams;
import unnamed.TableEventType;
import unnamed.WorkerPool;
import unnamed.TableEvent;
import unnamed.IntKeyMap;
import unnamed.EntryList;
import unnamed.TableListener;
import unnamed.BoundsMessages;
import unnamed.GameEventType;
import unnamed.TaggedWrapper;
import unnamed.AppUtils;
import unnamed.TimerType;
import unnamed.StringUtils4;
import unnamed.GameState;
import unnamed.ChangeTracker;
import unnamed.GameEvent;
import unnamed.FriendsService;
import unnamed.TableSetting;
import unnamed.TableConfig;
import unnamed.PlaceState;
import unnamed.InitData;
import unnamed.ProfileServiceHost;
import unnamed.DescriptorUtils;
import unnamed.CardMessage;
import unnamed.CardPair;
import unnamed.DelegateWrapper;
import unnamed.TableInfo;
import unnamed.MoveType;
import unnamed.ContextHolder;
import unnamed.PotInfo;
import unnamed.Player2;
import unnamed.EventMessage;
import unnamed.SplitBetInfo;
import unnamed.GameEventMessage;
import unnamed.TableState;

/**
 * Poker rules are layered on the base Table here: the inherited eventQueue holds the running hand
 * as a GameState, whose betManager is cast to TableState and whose playersManager is cast to
 * PlayersManager throughout. Inherited places maps place numbers to PlaceState, and
 * humanPlaceNumber picks the local user's seat.
 */
public class TPTable extends Table {

    static {
        // Assigning Table.CREATOR in a static block replaces the shared static on the base class
        // as soon as this class is loaded, so it affects every Table unparcelled after that point,
        // not only poker tables.
        Table.CREATOR = new TableCreator(28);
    }

    /**
     * Preset codes that addHumanMove offers when notFirstBet is true: each code picks a case in
     * its switch and also indexes the label string array. With a big blind of 100, codes 1, 3 and
     * 4 give totals of 300, 500 and the whole stack plus bet.
     */
    public static final int[] ROUND_WITH_BET_TYPES = new int[] { 1, 3, 4 };
    /**
     * Preset codes used otherwise: code 0 is half the bank, code 3 the full bank and code 4 the
     * whole stack plus bet, each computed by computeBankRaise and rounded to big blinds.
     */
    public static final int[] ROUND_NO_BET_TYPES = new int[] { 0, 3, 4 };

    /**
     * Comparator used only to sort kicker cards before they are put into the winning combination
     * text in the SPLIT_POT branch of onGameMove.
     */
    public static final WorkerPool cardComparator = new WorkerPool(21);

    /** Number of seats in the running game, from the last restorePlayers. */
    public int playersCount;
    /**
     * Written by onPlaceUpdated (the selected auto move type, or -1 when deselected) and reset by
     * onGameMove after the human's own move and by onPartyFinished. putHumanActions reads it: a
     * value of 2 forces the auto fold entry to be preselected.
     */
    public int lastAutoMove; // -1 when human auto moves are disabled
    /**
     * Changed through setGameSituation, which notifies listeners; onPartyStarted and
     * onPartyFinished set it to null, which putGameSituation maps to code 0.
     */
    public GameSituation gameSituation;
    /**
     * Table-wide flags, not per seat: restorePlayers and onPlayerSettingChanged overwrite them
     * from whichever seat carries the setting, and getTableBundle publishes all three.
     */
    public boolean autoBlind;
    public boolean autoMuck;
    public boolean autoBuyin;

    /**
     * Handed to each restored GameState as its listener in restoreGameState, so state changes of
     * the hand come back to this table.
     */
    public EventHandler eventHandler;
    /**
     * Installed as the PlayersManager tableListener in restoreGameState.
     */
    public DelegateWrapper delegateWrapper;
    public ContextHolder contextHolder;

    /**
     * Registers the table with the messaging service before setting the initial situation; the
     * base constructor must already have set up places, since setGameSituation calls
     * getHumanPlayer.
     */
    public TPTable(long tableId, AppService service) {
        super(tableId, service);
        eventHandler = new EventHandler(this, 25);
        delegateWrapper = new DelegateWrapper(this);
        ContextHolder holder = new ContextHolder();
        ProfileServiceHost service2 = service.getMessagingService();
        // A RemoteException from the messaging service is swallowed, so construction still
        // completes when registration fails.
        try {
            FriendsService fs = (FriendsService) service2.getService();
            fs.registerTable(tableId);
        } catch (RemoteException ex) {
        }
        holder.context = service.getApplicationContext();
        this.contextHolder = holder;
        // The field starts null, so this call always counts as a change: it notifies listeners
        // with event 26 only if a human player is already seated, otherwise it just logs.
        setGameSituation(GameSituation.COMMON_STATE);
    }

    /**
     * Appends one Card per CardMessage to target without clearing it, so callers that want a fresh
     * hand clear the list first (GET_CARDS and OPEN do), while updateTableCards relies on the
     * appending to grow the board street by street.
     */
    public static void addCards(List cards, ArrayList<Card> target) {
        if (target == null) {
            target = new ArrayList<Card>();
        }
        for (Iterator cards_iterator = cards.iterator(); cards_iterator.hasNext();) {
            CardMessage card = (CardMessage) cards_iterator.next();
            target.add(new Card(card.suit, card.rank));
        }
    }

    /**
     * Builds one HumanMove, appends it to moves and returns it. For move types 1006 and 1003, the
     * two moves after which onGameMove records lastRaiseSize, it also attaches preset sub-moves
     * with computed costs and labels; getHumanPlayer must not be null for those types, because its
     * stack and bet are read.
     */
    public final HumanMove addHumanMove(ArrayList<HumanMove> moves, int moveType, long moveCost, int buttonType,
            boolean selected)
    {
        TableState table = (TableState) eventQueue.betManager;
        HumanMove move = new HumanMove();
        move.moveType = moveType;
        move.moveCost = moveCost;
        move.buttonType = buttonType;
        move.selected = selected;
        move.bigBlind = table.getBigBlind();
        // Every move carries the full-bank raise, already rounded to a whole number of big blinds
        // by computeBankRaise.
        move.potRaiseCost = computeBankRaise(1F);
        if (moveType == 1006 || moveType == 1003) {
            Player2 player = getHumanPlayer();
            // maxCost is everything the human can have in front of them this round: remaining
            // stack plus chips already bet, e.g. stack 900 with bet 100 gives 1000.
            long minMaskSize = player.stack + player.bet;
            long minMaskCost = player.bet;
            move.maxCost = minMaskSize;
            move.currentBet = minMaskCost;
            ArrayList<HumanMove> masks = new ArrayList<HumanMove>();
            long humanBet = getHumanPlayer().bet;
            // True only in state 5, which the PREFLOP event sets, while the highest bet has not
            // gone above the big blind; then presets are multiples of the big blind, otherwise
            // fractions of the bank.
            boolean notFirstBet = (eventQueue.state == 5
                    && table.getMaxBet() <= table.getBigBlind());
            int[] moveTypes = notFirstBet ? ROUND_WITH_BET_TYPES
                    : ROUND_NO_BET_TYPES;
            Context context = appService;
            Resources resources = context.getResources();
            for (int i = 0; i < moveTypes.length; i++) {
                int moveTypeCode = moveTypes[i];

                // The same bet manager and human player as above, re-read on each pass; the loop
                // changes neither.
                TableState table2 = (TableState) eventQueue.betManager;
                Player2 player2 = getHumanPlayer();
                long bigBlind = table2.getBigBlind();
                // Smallest legal raise total: highest bet plus the last raise size. With a max bet
                // of 200 after a raise of 100, any preset below 300 is lifted to 300 by the check
                // below.
                long desiredBet = table2.getMaxBet()
                        + table2.lastRaiseSize;
                long computedBet;
                // Worked case with notFirstBet true and a big blind of 100: code 1 gives 300, code
                // 3 gives 500, code 4 gives stack plus bet. Codes not in the two preset arrays
                // still have cases, and any other code falls to -1, which the minimum check then
                // lifts.
                switch (moveTypeCode) {
                case 0:
                    if (!notFirstBet) {
                        computedBet = computeBankRaise(0.5F);
                    } else {
                        computedBet = bigBlind * 2L;
                    }
                    break;
                case 1:
                    if (!notFirstBet) {
                        computedBet = computeBankRaise(0.6666667F);
                    } else {
                        computedBet = bigBlind * 3L;
                    }
                    break;
                case 2:
                    if (!notFirstBet) {
                        computedBet = computeBankRaise(0.75F);
                    } else {
                        computedBet = bigBlind * 4L;
                    }
                    break;
                case 3:
                    if (notFirstBet) {
                        computedBet = bigBlind * 5L;
                    } else {
                        computedBet = computeBankRaise(1F);
                    }
                    break;
                case 4:
                    computedBet = player2.stack + player2.bet;
                    break;
                default:
                    computedBet = -1L;
                }
                if (computedBet < desiredBet) {
                    computedBet = desiredBet;
                }
                // Cost of the preset beyond what the human has already bet; e.g. a total of 300
                // with 100 already bet costs 200 more.
                long defaultMaskCost = computedBet
                    - player2.bet;
                // The cap is measured against the player whose turn it is, not the human, because
                // presets are also built while another player is moving.
                PlayersManager playerList = (PlayersManager) eventQueue.playersManager;
                Player2 activePlayer = playerList.getCurrentPlayer();
                long maskCost;
                if (activePlayer != null) {
                    // The smallest amount that player could put in to match a full raise, limited
                    // to their stack. Worked case: stack 800, bet 0, max bet 200, last raise 100
                    // gives 300; a default cost of 450 is kept, 250 becomes -1, and 1000 stays at
                    // 800.
                    long undercallSize = table2.getMaxBet()
                        + table2.lastRaiseSize
                        - activePlayer.bet;
                    maskCost = activePlayer.stack;
                    if (undercallSize > maskCost) {
                        undercallSize = maskCost;
                    }
                    // A cost above the opponent's stack is capped at that stack
                    if (defaultMaskCost <= maskCost) {
                        if (defaultMaskCost >= undercallSize) {
                            maskCost = defaultMaskCost;
                        } else {
                            maskCost = -1L;
                        }
                    }
                } else {
                    // With nobody to move, every preset cost is -1.
                    maskCost = -1L;
                }
                HumanMove mask = new HumanMove();
                // When notFirstBet is true the sub-move carries a total (cost plus the human's
                // current bet), otherwise only the added cost; the label below always shows the
                // total in both cases.
                if (notFirstBet) {
                    mask.moveCost = maskCost
                        + humanBet;
                } else {
                    mask.moveCost = maskCost;
                }
                mask.currentBet = humanBet;
                // The label is one entry of a string array resource picked by notFirstBet and
                // indexed by the preset code, then a newline and the formatted total.
                mask.label = resources.getStringArray(
                        notFirstBet ? 2130903052 : 2130903051)[moveTypes[i]]
                        + "\n"
                        + StringUtils4.formatAmount(context, 1,
                        maskCost
                            + humanBet);
                masks.add(mask);
            }
            move.subMoves = masks;
        }
        moves.add(move);
        return move;
    }

    /**
     * Returns a raise total worth koef of the bank, rounded to a whole number of big blinds. The
     * bank is every pot, every player's outstanding bet and the human's call amount; the bank part
     * is added on top of the max bet minus the call. Worked case: pots 300, bets 100 (the
     * opponent) and 0 (the human), call 100, koef 1: bank 500, cost 100 - 100 + 500 = 500, rounded
     * with a big blind of 100 to 500. The big blind must be nonzero, since it divides.
     */
    public final long computeBankRaise(float koef) {
        TableState table = (TableState) eventQueue.betManager;
        Player2 player = getHumanPlayer();
        // The call amount counts only when the human still has to call; otherwise it is 0 and the
        // bank part is added to the full max bet.
        long myCall = (table.mustCall(player)) ?
            table.getMaxBet()
                - player.bet
            : 0;
        long potSum = 0;
        for (int i = 0; i < table.potsCount; i++) {
            PotInfo pot = table.getPot(i);
            potSum += pot.getAmount();
        }
        Player2[] players = ((PlayersManager) eventQueue.playersManager).players;
        long betSum = 0;
        // Empty seats are skipped, so the sum covers only seated players' chips in front of them.
        for (Player2 player2 : players) {
            if (player2 == null) {
                continue;
            }
            betSum += player2.bet;
        }
        long bank = potSum
            + betSum
            + myCall;
        // The cast truncates toward zero, e.g. 500 * 0.6666667 gives 333.
        long bankPart = (long) (bank * koef);
        long bankRaiseCost = table.getMaxBet()
            - myCall
            + bankPart;
        long bigBlind = table.getBigBlind();
        // Rounds to the nearest multiple of the big blind, with exact halves going down: with a
        // big blind of 100, 250 gives (49 + 250) / 100 = 2, so 200, while 251 gives 3, so 300.
        long bbRoundCount = (bigBlind / 2L - 1L + bankRaiseCost) / bigBlind;
        long bankRaiseCostBbRound = bigBlind * bbRoundCount;

        // Debug trace of every intermediate value; it has no effect on the result.
        StringBuilder logTrace = DescriptorUtils.newBuilder(bank, "bank=", " potSum=");
        logTrace.append(potSum);
        DescriptorUtils.appendLong(logTrace, " betSum=", betSum, " myCall=");
        logTrace.append(myCall);
        DescriptorUtils.appendLong(logTrace, " partOfBank=", bankPart, " bankRaiseCost=");
        logTrace.append(bankRaiseCost);
        DescriptorUtils.appendLong(logTrace, " bankRaiseCost=", bankRaiseCost, " bankRaiseCostBbRound=");
        logTrace.append(bankRaiseCostBbRound);
        Log.d("TPTable", logTrace.toString());

        return bankRaiseCostBbRound;
    }

    /**
     * Reads blind, bet, ante and rake values from the table's named parameters; a field is only
     * set when its parameter is present, so absent keys keep the TableConfig defaults.
     */
    public final TableConfig buildTableConfig() {
        TableConfig config = new TableConfig();
        TableParams params = tableInfo.params;
        List properties = params.properties;
        ParamUtils.findIntParam(
                "limit", properties);
        Integer rakeRate = ParamUtils.findIntParam(
                "rakeRate", properties);
        if (rakeRate != null)
            config.rakeRate = rakeRate;
        Long smallBlind = ParamUtils.findLongParam(
                "sb", properties);
        if (smallBlind != null)
            config.smallBlind = smallBlind;
        Long bigBlind = ParamUtils.findLongParam(
                "bb", properties);
        if (bigBlind != null)
            config.bigBlind = bigBlind;
        Long smallBet = ParamUtils.findLongParam(
                "sbet", properties);
        if (smallBet != null)
            config.smallBet = smallBet;
        Long bigBet = ParamUtils.findLongParam(
                "bbet", properties);
        if (bigBet != null)
            config.bigBet = bigBet;
        Long ante = ParamUtils.findLongParam(
                "ante", properties);
        if (ante != null)
            config.ante = ante;
        ParamUtils.findLongParam(
                "movetime", params.timeParams);
        return config;
    }

    /**
     * Returns null both when humanPlaceNumber has no place and when that place has no hand, which
     * happens after restorePlayers clears every hand and the server lists no player for that seat.
     */
    public final Player2 getHumanPlayer() {
        PlaceState place = getPlace(humanPlaceNumber);
        if (place != null)
            return place.hand;
        else
            return null;
    }

    /**
     * Formats the player's combination as text: the template comes from a string array indexed by
     * the combination code and is filled with rank names from other arrays, in the app's locale.
     * Codes 2 to 11 produce text, any other code returns null; code 11 fills the template with no
     * arguments.
     */
    public final String formatPlayerCombination(Player2 player) {
        int comb = player.combination;
        List<String> classifierList = new ArrayList<String>();
        switch (comb) {
            case 2:
                classifierList.add(getStringArrayItem(
                    2130903046,
                    player.firstRank));
                break;
            case 3:
                classifierList.add(
                    getStringArrayItem(2130903047,
                    player.firstRank));
                break;
            case 4:
                classifierList.add(
                    getStringArrayItem(
                    2130903047,
                        player.firstRank));
                classifierList.add(
                    getStringArrayItem(
                    2130903047,
                    player.secondRank));
                break;
            case 5:
                classifierList.add(
                    getStringArrayItem(
                    2130903047,
                        player.firstRank));
                break;
            case 6:
                classifierList.add(
                    getStringArrayItem(
                    2130903048,
                        player.lowCardRank));
                break;
            case 7:
                // For this combination, the named rank is the highest card of the sorted cards;
                // its value minus 2 is the index, so a card of value 14 reads entry 12 and a value
                // of 2 reads entry 0.
                Card highCard = (Card)
                    BoundsMessages.elementFromEnd(
                            1, player.sortedCards);
                classifierList.add(
                    getStringArrayItem(
                    2130903046,
                        highCard.value - 2));
                break;
            case 8:
                classifierList.add(getStringArrayItem(
                    2130903047,
                        player.firstRank));
                classifierList.add(getStringArrayItem(
                    2130903047,
                        player.secondRank));
                break;
            case 9:
                classifierList.add(getStringArrayItem(
                    2130903047,
                    player.firstRank));
                break;
            case 10:
                classifierList.add(getStringArrayItem(
                    2130903048,
                    player.lowCardRank));
                break;
        }
        // Only codes 2 to 11 have a template; a folded player (code 1, set by the fold move) or a
        // reset player (-1) gives null.
        if (comb > 1 && comb < 12) {

            String loset = String.format(
                appService.getResources().getConfiguration().locale,
                getStringArrayItem(
                2130903045,
                    comb),
                classifierList.toArray());
            return loset;
        } else
            return null;
    }

    /**
     * For convenience.
     */
    public final String getStringArrayItem(int arrayId, int level) {
        // No bounds check: an index outside the array throws ArrayIndexOutOfBoundsException.
        Resources res = appService.getResources();
        String[] array = res.getStringArray(arrayId);
        return array[level];
    }

    /**
     * Puts each pot's amount net of its rake under tablePotsData and, once preflop has finished,
     * the summed rake of every pot; with requestSplitBetData it also adds each seated player's
     * split bets keyed by place number. The first loop counts potsCount while the rake loop walks
     * the pots list, and restoreGameState fills these two from separate fields.
     */
    public final void putPotsData(Bundle data, boolean requestSplitBetData) {
        TableState table = (TableState) eventQueue.betManager;
        long[] potRollerData = new long[table.potsCount];
        for (int i = 0; i < table.potsCount; i++) {
            potRollerData[i] =
                (table.getPot(i) != null
                    ? table.getPot(i).getAmount() : 0)
                - table.getRake(table.getPot(i));
        }
        long totalRollerData = 0;
        // Rake is only summed after the FINISH_PREFLOP event has set preflopFinished; before that
        // the reported rake is 0.
        if (table.preflopFinished) {
            for (int i = 0; i < table.pots
                .size(); i++) {
                totalRollerData += table
                    .getRake((PotInfo) table.pots
                        .get(i));
            }
        }
        data.putLongArray(
            "tablePotsData",
            potRollerData);
        // Always true, whatever the number of pots.
        data.putBoolean("has_table_pot", true);
        data.putLong("table_pot_rake",
            totalRollerData);
        if (requestSplitBetData) {
            PlayersManager playerList = (PlayersManager) eventQueue.playersManager;
            // A HashMap so the whole map can go into the Bundle with putSerializable; receivers
            // read it back by place number.
            HashMap<Integer, List<ISplitBetData>> splitBetDataMapByPlaceNumber =
                new HashMap<Integer, List<ISplitBetData>>();
            for (Player2 player : playerList.players) {
                if (player == null)
                    continue;
                Integer placeNumber =
                    new Integer(player.placeNumber);
                List<SplitBetInfo> betInfo = (List<SplitBetInfo>)
                    table.splitBets.get(placeNumber);
                // Players without split bets get no entry at all, rather than an empty list.
                if (betInfo != null) {
                    List<ISplitBetData> splitBetData =
                        new ArrayList<ISplitBetData>(
                            betInfo.size());
                    for (Iterator iterator2 = betInfo.iterator(); iterator2
                        .hasNext();) {
                        SplitBetInfo splitBetInfo = (SplitBetInfo) iterator2
                            .next();
                        splitBetData
                            .add(new ISplitBetData(
                                splitBetInfo));
                    }
                    splitBetDataMapByPlaceNumber
                        .put(placeNumber,
                            splitBetData);
                }
            }
            // The key is left out when no player has split bets, so receivers must treat a missing
            // key as an empty map.
            if (splitBetDataMapByPlaceNumber
                .size() > 0) {
                data.putSerializable(
                    "splitBetDataMapByPlaceNumber",
                    splitBetDataMapByPlaceNumber);
            }
        }
    }

    /**
     * Rebuilds the running hand from the saved state bytes and the players returned by
     * restorePlayers. It first builds a fresh GameState with placeholder players and an empty
     * board and bet manager, then installs the restored players, makes it eventQueue, and copies
     * state, current player, dealer, board cards, pots, raise sizes and acting order from the
     * decoded message. playersCount must already be set by restorePlayers, because the bet arrays
     * are sized from it.
     */
    public final void restoreGameState(ByteStringMicro stateData, Player2[] players2Game) throws Exception {
        MetricsBatch batch = (MetricsBatch) new MetricsBatch().mergeFrom(stateData
                .toByteArray());
        // MetricsBatch is the saved game state message; its fields carry, by number: 1 state,
        // 2 current player, 3-6 blinds and bets, 7 dealer, 8 last aggressor, 9 preflop starter,
        // 10 board cards, 11 pots, 12 last raise, 13 bet size, 14 players yet to act, 16 last pot
        // bets, 19 pots count, 25 preflop finished, 26 move number.

        TableConfig config = buildTableConfig();
        // The blind and bet sizes saved with the hand override those from the table parameters,
        // which here only supply rake and ante.
        config.smallBlind = batch.startTimeMs;
        config.bigBlind = batch.endTimeMs;
        config.smallBet = batch.durationMs;
        config.bigBet = batch.timestampMs;
        InitData initData = new InitData(
            4, false);
        initData.config = config;
        initData.playersCount = playersCount;
        Log.i("TPTable", "Creating game state");
        CardPair gameLogic = gameConfig;
        String createLog = "----------TexasPokerGameLogic.createGameState()initData= " + initData;
        GameLog logger = (GameLog) gameLogic.logger;
        logger.log(createLog);
        GameState gameState = new GameState();
        Player2 dealer = null;
        gameState.listener = null;
        // The state stays -1 until setState below applies the saved state, so the change is
        // reported through eventHandler.
        gameState.state = -1;
        int length = initData.playersCount;
        PlayersManager playerList = new PlayersManager();
        playerList.lastBigBlindIndex = -1;
        playerList.seatSelector = (TaggedWrapper) gameLogic.cardComparator;
        playerList.logger = logger;
        // Placeholder players, one per seat in the hand; they only exist until the restored
        // players replace the array below.
        playerList.players = new Player2[length];
        for (int i = 0; i < playerList.players.length; i++) {
            playerList.players[i] = new Player2(i + 1, i);
        }
        playerList.dealerIndex = -1;
        gameState.playersManager = playerList;
        gameState.config = (TableConfig) initData.config;
        EntryList board = new EntryList(1);
        board.entries = new ArrayList<>();
        new ArrayList<>();
        gameState.board = board;
        TableState table = new TableState();
        table.logger = logger;
        table.game = gameState;
        int playerCount = playerList.players.length;
        table.pots = new ArrayList<>();
        table.splitBets = new HashMap<>();
        table.playerFlags = new HashMap<>();
        // Sized by playersCount; lastPotBets is replaced below by the saved array, while
        // sumPotBets keeps this size.
        table.lastPotBets = new long[playerCount];
        table.sumPotBets = new long[playerCount];
        table.notActedPlayers = new ArrayList<>();
        gameState.betManager = table;
        gameState.moveNumber = 0;
        // The listener and eventQueue are both in place before setState runs, so the state-change
        // callback and anything reached from it see the restored game.
        gameState.listener = eventHandler;
        playerList.players = players2Game;
        eventQueue = gameState;
        gameState.setState(batch.batchSize);
        // The saved current player is an index into the restored, place-sorted players array.
        playerList.setCurrentPlayer(batch.threadCount);
        int dealerIndex = batch.retryCount;
        playerList.dealerIndex = dealerIndex;
        playerList.tableListener = delegateWrapper;
        if (batch.hasStatusCode) {
            playerList.lastAggressorIndex = batch.statusCode;
        }
        if (batch.hasErrorCode) {
            playerList.lastBigBlindIndex = batch.errorCode;
        }
        // A saved dealer index outside the array leaves no dealer, and the loop below then clears
        // the dealer flag on every place.
        if (dealerIndex >= 0 && dealerIndex < playerList.players.length) {
            dealer = playerList.players[dealerIndex];
        }
        int dealerPlaceNumber = dealer != null ? dealer.placeNumber : -1;
        // Every place's dealer flag is recomputed by place number, so a flag left from an earlier
        // hand is cleared too.
        for (Iterator iterator = ((Collection<PlaceState>) places.values()).iterator(); iterator.hasNext();) {
            PlaceState place = (PlaceState) iterator.next();
            place.dealer = place.placeNumber == dealerPlaceNumber;
        }
        ArrayList commonCards = ((EntryList) gameState.board).entries;
        commonCards.clear();
        for (int i = 0; i < batch.frames.size(); i++) {
            commonCards.add(Card.create(((CardMessage) batch.frames.get(i)).suit, ((CardMessage) batch.frames.get(i)).rank));
        }
        table = (TableState) gameState.betManager;
        long[] lastPotBets = new long[batch.ids.size()];
        for (int i2 = 0; i2 < lastPotBets.length; i2++) {
            lastPotBets[i2] = (Long) batch.ids.get(i2);
        }
        table.lastPotBets = lastPotBets;
        // Pots are only replaced when the saved state lists any; otherwise the list built above
        // stays empty.
        if (batch.events.size() > 0) {
            PotInfo[] kernelPots = new PotInfo[batch.events.size()];
            for (int i2 = 0; i2 < kernelPots.length; i2++) {
                EventMessage pot = (EventMessage) batch.events.get(i2);
                List kernelPlayers = pot.players;
                List kernelPlayerBets = pot.bets;
                boolean potClosed = pot.closed;
                int players[] = AppUtils.toIntArray(kernelPlayers);
                long playerBets[] = AppUtils.toLongArray(kernelPlayerBets);
                PotInfo pot2 = new PotInfo();
                pot2.bets =
                    new HashMap<Integer, Long>();
                // A pot's bets map is only filled when its players and bets lists have the same
                // length; otherwise the pot keeps an empty map.
                if (players.length == playerBets.length) {
                    for (int j = 0; j < playerBets.length; j++) {
                        pot2.bets.put(
                            new Integer(players[j]),
                            new Long(
                                playerBets[j]));
                    }
                }
                pot2.closed = potClosed;
                kernelPots[i2] = pot2;
            }
            ArrayList loaltPots = table.pots;
            loaltPots.clear();
            for (int i2 = 0; i2 < kernelPots.length; i2++) {
                loaltPots.add(kernelPots[i2]);
            }
        }
        // potsCount comes straight from the saved state, not from the size of the pots list just
        // built.
        table.potsCount = batch.priority;
        table.preflopFinished = batch.enabled;

        table.lastRaiseSize = batch.uptimeMs;
        table.betSize = batch.sleepMs;
        // The saved indices of players yet to act become the notActedPlayers list that the blind
        // and betting moves in onGameMove add to and remove from.
        ArrayList<Integer> notActivePlayersList = new ArrayList<Integer>();
        for (int i3 = 0; i3 < batch.flags.size(); i3++) {
            notActivePlayersList.add((Integer) batch.flags.get(i3));
        }
        table.notActedPlayers = notActivePlayersList;
        if (batch.hasLevel) {
            gameState.moveNumber = batch.level;
        }
        int gameStateCode = gameState.state;
        // Only for saved states 34 and 36 does the players manager prepare a showdown straight
        // away.
        if (gameStateCode == 34 || gameStateCode == 36) {
            playerList.prepareShowdown(eventQueue);
        }
    }

    /**
     * Restore players list for game.
     * @param seatInfos the data from server
     * @return restored players sorted by place number, or null if there is no data
     * @throws Exception
     */
    public final Player2[] restorePlayers(List seatInfos) throws Exception {
        // Steps, in order: every place's hand is cleared, then one Player2 is built per seat
        // message and attached to its place, then the array is sorted by place number and indices
        // are reassigned. Seats missing from the list end with a null hand. Worked case: seats
        // arriving as places 5, 2, 7 come back as 2, 5, 7 with indices 0, 1, 2.
        Player2[] players2Game = null;
        if (seatInfos != null) {
            int playersInGameCount = seatInfos.size();
            // Only updated when seat data is present; restoreGameState sizes its placeholder
            // players and bet arrays from it.
            playersCount = playersInGameCount;
            players2Game = new Player2[playersInGameCount];

            for (Iterator iterator = places.keySet().iterator(); iterator.hasNext();) {
                Integer declarerNumber = (Integer) iterator.next();
                PlaceState place = (PlaceState) places.get(declarerNumber);
                place.hand = null;
            }

            for (int i = 0; i < seatInfos.size(); i++) {
                GameStateMessage seatInfo = (GameStateMessage) seatInfos.get(i);
                // MessageRecord is a seat's player data: 1 place, 2 state, 3 stack, 4 bet, 5 cards,
                // 6 sitting in, 7 timed out, 8 blind state, 10 waiting for big blind, 11-12 auto
                // move type and cost, 13 auto blind, 14 auto muck.
                MessageRecord playerData = (MessageRecord) new MessageRecord()
                        .mergeFrom(
                                seatInfo.playerData.toByteArray());
                new StringBuilder("Player#").append(playerData.sessionId);
                // The sessionId field carries the place number: it is also the key for the
                // getPlace lookup below.
                Player2 player2 = new Player2(playerData.sessionId,
                        i);
                player2.stack = playerData.startTime;
                player2.bet = playerData.endTime;
                player2.state = playerData.pid;
                player2.index = i;
                player2.blindState = playerData.count;
                player2.sittingIn = playerData.flag6;
                player2.timedOut = playerData.flag7;
                // Optional fields are applied only when present, so a missing auto move keeps the
                // Player2 defaults.
                if (playerData.hasLevel) {
                    player2.autoMoveType = playerData.level;
                }
                if (playerData.hasDelay) {
                    player2.autoMoveCost = playerData.delay;
                }
                // autoBlind and autoMuck are table fields, so when several seats carry the flag
                // the last seat in the list wins.
                if (playerData.hasFlag13) {
                    autoBlind = playerData.flag13;
                }
                if (playerData.hasFlag14) {
                    player2.autoMuck = playerData.flag14;
                    autoMuck = player2.autoMuck;
                }

                // Cards retrieving
                List cards = playerData.entries;
                ArrayList<Card> player2Cards = player2.cards;
                // The cards are appended to the new player's own list, which is empty because the
                // player was just created.
                for (int i2 = 0; i2 < cards.size(); i2++)
                    player2Cards.add(Card.create(((CardMessage) cards.get(i2))
                            .suit, ((CardMessage) cards
                            .get(i2)).rank));

                player2.waitingForBigBlind = playerData.flag10;

                PlaceState place = super.getPlace(playerData.sessionId);
                // A seat without a local place still goes into the returned array; it just gets no
                // hand or timer on screen.
                if (place != null) {
                    place.hand = player2;

                    // A running move timer is restored as the remaining time on the place's MOVE
                    // observer, so the countdown continues from where the server left it.
                    if (seatInfo.timerStarted) {
                        TimerType type = TimerType.MOVE;
                        long timeUntilMust = seatInfo.timerRemains;
                        Log.d("uo6", "setTimerRemainsTime (" + type
                                + ") millisUntilFinished=" + timeUntilMust);
                        place.getOrCreateObserver(type).remaining = timeUntilMust;
                    }
                }
                players2Game[i] = player2;
            }

            // Selection sort by place number; seat counts are small, so the quadratic cost is of
            // no concern.
            for (int i = 0; i < playersInGameCount - 1; i++) {
                int minLayer = players2Game[i].placeNumber;
                int minIndex = i;
                for (int j = i + 1; j < playersInGameCount; j++) {
                    int l = players2Game[j].placeNumber;
                    if (l < minLayer) {
                        minLayer = l;
                        minIndex = j;
                    }
                }
                // swapping
                Player2 minHand = players2Game[i];
                players2Game[i] = players2Game[minIndex];
                players2Game[minIndex] = minHand;
            }
            // Indices are reassigned after sorting because current player, dealer and acting order
            // are all array indices into this sorted array.
            for (int i = 0; i < playersInGameCount; i++) {
                players2Game[i].index = i;
            }
        }
        return players2Game;

    }

    /**
     * Iterating a CopyOnWriteArrayList works on a snapshot, so listeners added or removed during
     * delivery do not disturb the loop; a RemoteException from one listener is swallowed and the
     * rest still receive the event.
     */
    public final void notifyTableListeners(int handId, Bundle data) {
        for (TableListener tableListener : (CopyOnWriteArrayList<TableListener>) gameListeners) {
            try {
                tableListener.onTableEvent(data,
                        StringUtils.eventName(handId));
            } catch (RemoteException e) {
            }
        }
    }

    /**
     * Adds the opponents' current combinations to the board bundle before it is sent, so listeners
     * get the new cards and hand ranks together.
     */
    public final void notifyTableCardsDealt(int handId, Bundle data) {
        putOpponentsCombination(data);
        ArrayList commonCards = ((EntryList) eventQueue.board).entries;
        Player2 humanPlayer = getHumanPlayer();
        notifyTableListeners(handId, data);
    }

    /**
     * The place must exist, since saveToBundle is called on it. Extra data is merged after the
     * place's own keys, so on a key clash the extra value wins.
     */
    public final void notifyPlaceUpdated(int eventType, int placeNumber, Bundle data) {
        PlaceState place = super.getPlace(placeNumber);
        Bundle gameStateData = new Bundle();
        place.saveToBundle(gameStateData);
        if (data != null) {
            gameStateData.putAll(data);
        }
        for (TableListener tableListener : (CopyOnWriteArrayList<TableListener>) gameListeners) {
            try {
                tableListener.onPlaceEvent(gameStateData,
                        StringUtils.eventName(eventType));
            } catch (RemoteException ex) {
            }
        }
    }

    /**
     * Stores the situation and its message lines as "key:text" strings; the messages are looked up
     * in the tracker's "common" map by situation code, with a null situation using code 0 and no
     * messages giving an empty list.
     */
    public final void putGameSituation(Bundle data) {
        data.putSerializable("KEY_GAME_SITUATION", gameSituation);

        ChangeTracker tracker = appService.getMessagingService().changeTracker;
        int situationCode = gameSituation == null ? 0 : gameSituation.code;
        // ensureLoaded runs before the map is read, so previous is filled before the lookup.
        tracker.ensureLoaded();
        IntKeyMap collapsingMessages = (IntKeyMap) ((ConcurrentHashMap) tracker.previous).get("common");
        List messages = null;
        if (collapsingMessages != null) {
            messages = (List) collapsingMessages.get(situationCode, null);
        }

        if (messages == null) {
            messages = Collections.emptyList();
        }

        ArrayList<String> situationMessages = new ArrayList<String>(messages.size());
        for (Iterator iterator = messages
                .iterator(); iterator.hasNext();) {
            MessageItem message = (MessageItem) iterator
                    .next();
            situationMessages.add(message.key + ":"
                    + message.text);
        }
        data.putStringArrayList("KEY_GAME_SITUATION_MESSAGES",
                situationMessages);
    }

    /**
     * Publishes the human's buttons under humanActions. No human or a timed-out human gets
     * nothing. While another player is moving, the list holds auto moves flagged isAutoMove. On
     * the human's own turn, or with no current player, regular buttons follow the game state, but
     * only with no pending auto move (autoMoveType -1) and not while auto-muck is on in state 15.
     * Every other case publishes nothing.
     */
    public final void putHumanActions(Bundle data) {
        ArrayList<HumanMove> masks = new ArrayList<HumanMove>();
        GameState game = eventQueue;
        int gameState = game.state;
        PlayersManager playerList = (PlayersManager) game.playersManager;
        TableState table = (TableState) game.betManager;
        Player2 currentPlayer = playerList.getCurrentPlayer();
        Player2 humanPlayer = getHumanPlayer();
        if (humanPlayer == null || humanPlayer.timedOut) {
            masks = null;
        } else if (currentPlayer != null && currentPlayer != humanPlayer) {
            // Another player is moving: offer auto moves
            masks = new ArrayList<HumanMove>();
            Player2 player = getHumanPlayer();
            GameState state = eventQueue;
            int stateCode = state.state;
            // States 5, 7, 9 and 14 are the ones the PREFLOP, FLOP, TURN and RIVER events set.
            boolean bettingRound = stateCode == 5 || stateCode == 7 || stateCode == 9 || stateCode == 14;
            if (player.state == 1 && bettingRound) {
                int autoMove = lastAutoMove;
                int autoMoveType = player.autoMoveType;
                long autoMoveCost = player.autoMoveCost;
                long myStackSize = player.stack;
                TableState table2 = (TableState) state.betManager;
                long myCallSize = table2.getMaxBet() - player.bet;
                // Facing a bet, auto fold is preselected when the last auto move was 2 (which also
                // clears the player's choice to 0) or when no auto move is chosen (0); any other
                // stored type leaves fold unselected.
                if (table2.mustCall(player)) {
                    boolean foldSelected;
                    if (autoMove == 2) {
                        player.autoMoveType = 0;
                        foldSelected = true;
                    } else if (autoMoveType != 0) {
                        foldSelected = false;
                    } else {
                        foldSelected = true;
                    }
                    addHumanMove(masks, 0, 0L, 1005, foldSelected);
                    // Call for the exact amount, or an all-in call on button 1008 when the stack
                    // does not cover it; an empty HumanMove keeps the slot when the stack is 0.
                    // Then the same move with cost -1, preselected only when the stored auto call
                    // has cost -1.
                    if (myStackSize <= myCallSize) {
                        if (myStackSize <= 0L) {
                            masks.add(new HumanMove());
                        } else {
                            addHumanMove(masks, 1, myStackSize, 1008, autoMoveType == 1 && autoMoveCost != -1L);
                        }
                    } else {
                        addHumanMove(masks, 1, myCallSize, 1002, autoMoveType == 1 && autoMoveCost != -1L);
                    }
                    addHumanMove(masks, 1, -1L, 1002, autoMoveType == 1 && autoMoveCost == -1L);
                } else {
                    Player2 checkingPlayer = getHumanPlayer();
                    // With nothing to call, auto options appear when nobody has bet (max bet 0)
                    // and the human's last move is not 1004; otherwise they appear only in states
                    // 5 or 24 when the human's last move was 1001, the big blind move.
                    if (((TableState) eventQueue.betManager).getMaxBet() != 0L || checkingPlayer.lastMove == 1004) {
                        int handId = eventQueue.state;
                        Player2 bigBlindPlayer = getHumanPlayer();
                        if ((handId == 5 || handId == 24) && bigBlindPlayer.lastMove == 1001) {
                            addHumanMove(masks, 2, 0L, 0, autoMoveType == 2);
                            addHumanMove(masks, 1, 0L, 1004, autoMoveType == 1 && autoMoveCost != -1L);
                            addHumanMove(masks, 1, -1L, 1002, autoMoveType == 1 && autoMoveCost == -1L);
                        }
                    } else {
                        addHumanMove(masks, 2, 0L, 0, autoMoveType == 2);
                        addHumanMove(masks, 1, 0L, 1004, autoMoveType == 1 && autoMoveCost != -1L);
                        addHumanMove(masks, 1, -1L, 1002, autoMoveType == 1 && autoMoveCost == -1L);
                    }
                }
            }
            // Every entry is flagged as an auto move; onPlaceUpdated treats the choice coming back
            // as an AUTO_MOVE event.
            for (HumanMove move : masks) {
                move.isAutoMove = true;
            }
        } else if (humanPlayer.autoMoveType == -1
                && (!humanPlayer.autoMuck || gameState != 15)) {
            long myStackSize = humanPlayer.stack;
            // State 1 offers sitting out (1007) or posting the small blind, 1000; a stack below
            // the blind becomes an all-in post on button 1008 for the whole stack.
            if (gameState == 1) {
                long smallBlind = ((TableConfig) table.game.config).smallBlind;
                addHumanMove(masks, 1007, 0L, 1007, false);
                if (myStackSize < smallBlind) {
                    addHumanMove(masks, 1000, myStackSize, 1008, false);
                } else {
                    addHumanMove(masks, 1000, smallBlind, 1000, false);
                }
            } else if (gameState == 2) {
                long bigBlind = table.getBigBlind();
                addHumanMove(masks, 1007, 0L, 1007, false);
                if (myStackSize < bigBlind) {
                    addHumanMove(masks, 1001, myStackSize, 1008, false);
                } else {
                    addHumanMove(masks, 1001, bigBlind, 1001, false);
                }
            } else if (gameState == 5
                    || gameState == 7
                    || gameState == 9
                    || gameState == 14) {
                // Extra chips needed for a minimum raise: max bet 200, last raise 100, bet already
                // 50 gives 250.
                long myBet = humanPlayer.bet;
                long minBetSize = table.getMaxBet()
                        + table.lastRaiseSize
                        - myBet;
                addHumanMove(masks, 1005, 0L, 1005, false);
                // Facing a bet: fold is always first, then a call or all-in call, and a raise only
                // while more than one player is in state 1. A raise costs minBetSize plus the
                // current bet as a total, e.g. 250 + 50 = 300; when the stack cannot make a full
                // raise, the raise is all-in for stack plus bet on button 1008.
                if (table.mustCall(humanPlayer)) {
                    long maxPossibleBet = table.getMaxBet() - humanPlayer.bet;
                    if (myStackSize > 0L) {
                        if (myStackSize <= maxPossibleBet) {
                            addHumanMove(masks, 1002, myStackSize, 1008, false);
                        } else {
                            addHumanMove(masks, 1002, maxPossibleBet, 1002, false);
                            // Counts the players that are in the game
                            int startedPlayerCount = 0;
                            Player2[] players2 = ((PlayersManager) table.game.playersManager).players;
                            for (int i = 0; i < players2.length; i++) {
                                if (players2[i].state == 1) {
                                    startedPlayerCount++;
                                }
                            }
                            if (startedPlayerCount != 0
                                    && startedPlayerCount != 1) {
                                boolean canRaise = humanPlayer.stack + humanPlayer.bet > table.getMaxBet()
                                        + table.lastRaiseSize;
                                if (myStackSize > minBetSize && canRaise) {
                                    addHumanMove(masks, 1003, minBetSize + myBet, 1003, false);
                                } else {
                                    addHumanMove(masks, 1003, myStackSize + myBet, 1008, false);
                                }
                            }
                        }
                    }
                } else {
                    // Nothing to call: check is offered, and a bet sized minBetSize, or
                    // table.betSize in state 5. A stack at or below that size bets all-in on 1008;
                    // in state 5 the bet goes out as a raise total (1003), elsewhere as a plain
                    // bet (1006).
                    long maxPossibleBet = minBetSize;
                    boolean isPreflop = gameState == 5;
                    if (isPreflop) {
                        maxPossibleBet = table.betSize;
                    }
                    addHumanMove(masks, 1004, 0L, 1004, false);
                    if (myStackSize > 0L) {
                        if (myStackSize <= maxPossibleBet) {
                            addHumanMove(masks, 1006, myStackSize, 1008, false);
                        } else if (isPreflop) {
                            if (humanPlayer.stack + humanPlayer.bet <= table.getMaxBet()
                                    + table.lastRaiseSize) {
                                addHumanMove(masks, 1003, myStackSize + myBet, 1008, false);
                            } else {
                                addHumanMove(masks, 1003, maxPossibleBet + myBet, 1003, false);
                            }
                        } else {
                            addHumanMove(masks, 1006, maxPossibleBet, 1006, false);
                        }
                    }
                }
            } else if (gameState == 24) {
                addHumanMove(masks, 1001, table.getBigBlind(), 1001, false);
                addHumanMove(masks, 1010, 0L, 1010, false);
            } else if (gameState == 15) {
                if (!autoMuck) {
                    addHumanMove(masks, 1009, 0L, 1009, false);
                    addHumanMove(masks, 1012, 0L, 1012, false);
                }
            } else {
                // The list stays empty here but is still published, since it is not null.
                Log.e("TPTable",
                        "Can't get action buttons: uncovered state (#"
                                + gameState + ")");
            }
        } else {
            masks = null;
        }

        // Each move is stamped with the party and the current move number; onPlaceUpdated sends
        // eventNumber back with an auto move, and onGameMove increments moveNumber after every
        // handled move.
        if (masks != null) {
            int eventNumber = eventQueue.moveNumber;

            // Bind event number to every moving
            for (HumanMove move : masks) {
                move.partyId = partyId;
                move.eventNumber = eventNumber;
            }
            data.putParcelableArrayList("humanActions", masks);
        }
    }

    /**
     * Maps place number to combination code for every seated player still in the game, the human
     * included, but only for codes 2 to 11; the key is left out when the map would be empty.
     */
    public final void putOpponentsCombination(Bundle bundle) {
        HashMap<Integer, Integer> combMap = new HashMap<Integer, Integer>();

        for (PlaceState place : (Collection<PlaceState>) places.values()) {
            Player2 player = place.hand;
            if (player != null && player.isInGame()) {
                int comb = player.combination;
                if (comb > 1 && comb < 12) {
                    combMap.put(place.placeNumber, comb);
                }
            }
        }

        if (!combMap.isEmpty()) {
            bundle.putSerializable("opponentsCombination", combMap);
        }
    }

    /**
     * A repeated value does nothing. A change is always recorded, but listeners get event 26 with
     * the situation and its messages only when a human player is seated; otherwise it is only
     * logged.
     */
    public final void setGameSituation(GameSituation gameSituation) {
        if (this.gameSituation != gameSituation) {
            GameSituation oldSituation = this.gameSituation;
            this.gameSituation = gameSituation;
            if (getHumanPlayer() == null) {
                Log.d("TPTable", "Game situation changed from " + oldSituation + " to "
                        + gameSituation + " human player is null");
            } else {
                Bundle data = new Bundle();
                Log.d("TPTable", "Game situation changed from " + oldSituation + " to "
                        + gameSituation + " data=" + data);
                putGameSituation(data);
                notifyTableListeners(26, data);
            }
        }
    }

    /** Called by GameState.setState through eventHandler: records the hand's state changes. */
    public final void onGameStateChanged(int oldState, int newState) {
        ((GameLog) gameConfig.logger).log("----------TPTable.onGameStateChanged() " + oldState
                + " -> " + newState);
    }

    /**
     * Appends the dealt cards to the board (3 on the flop, then one each on turn and river) and
     * hands the same board list to every seated player's hand. It returns that same list, not a
     * copy, so later streets grow it further.
     */
    public final ArrayList<Card> updateTableCards(List cards) {
        ArrayList<Card> tableCards = ((EntryList) eventQueue.board).entries;
        TPTable.addCards(cards, tableCards);
        for (PlaceState placeState : (Collection<PlaceState>) places.values()) {
            Player2 player = placeState.hand;
            if (player != null) {
                player.setTableCards(tableCards);
            }
        }
        return tableCards;
    }

    @Override
    public final void applySeatSettings(PlaceState placeState, SeatInfo seatInfo) {
        // When the seat lists requestRebuy more than once, the last entry wins.
        super.applySeatSettings(placeState, seatInfo);
        List<TableSetting> settings = (List<TableSetting>) seatInfo.settings;
        for (TableSetting tableSetting : settings) {
            if ("requestRebuy".equals(tableSetting.name)) {
                placeState.rebuy = tableSetting.value.boolValue;
            }
        }
    }

    /**
     * Create place object.
     */
    @Override
    public final PlaceState createPlace(int placeNumber) {
        return new PlaceState(placeNumber);
    }

    /**
     * Starts from the base bundle. With a hand running it adds the board, the current mover's
     * place number (-1 for none), the human's buttons only when it is the human's turn, pot
     * amounts without split data, combinations and the blinds and ante from the game config.
     * Without a hand, blinds and ante come from the table parameters and the situation is reset to
     * COMMON_STATE, which may notify listeners. The situation and the three flags are always
     * added.
     */
    @Override
    public final Bundle getTableBundle() {
        Bundle bundle = super.getTableBundle();

        GameState gs = eventQueue;
        if (gs != null) {
            bundle.putAll(BundleUtils.createBundle("tableCards", ((EntryList) gs.board).entries));
            PlayersManager playerList = ((PlayersManager) gs.playersManager);

            Player2 curPlayer = playerList.getCurrentPlayer();
            int curPlace = curPlayer != null ? curPlayer.placeNumber : -1;

            bundle.putInt("curMovePlaceNum", curPlace);
            // The curPlace >= 0 test keeps a humanPlaceNumber of -1 from matching "no current
            // player".
            if (curPlace == humanPlaceNumber && curPlace >= 0)
                putHumanActions(bundle);

            putPotsData(bundle, false);
            putOpponentsCombination(bundle);
            TableState table = (TableState) gs.betManager;
            bundle.putLong("smallBlind",
                ((TableConfig) table.game.config).smallBlind);
            bundle.putLong("bigBlind", table.getBigBlind());
            bundle.putLong("ante", ((TableConfig) gs.config).ante);
        } else {
            TableConfig config = buildTableConfig();
            bundle.putLong("smallBlind", config.smallBlind);
            bundle.putLong("bigBlind", config.bigBlind);
            bundle.putLong("ante", config.ante);
            setGameSituation(GameSituation.COMMON_STATE);
        }
        putGameSituation(bundle);
        bundle.putBoolean("autoBlind", autoBlind);
        bundle.putBoolean("autoMuck", autoMuck);
        bundle.putBoolean("autoBuyin", autoBuyin);
        return bundle;
    }

    @Override
    public final void onPlaceUpdated(int actionIndex, Bundle data) {
        // Maps the action index to the ordinal of its action kind
        int constId = DescriptorUtils.enumOrdinal(actionIndex >= 0 && actionIndex < DescriptorUtils
                .enumValues(2).length ? DescriptorUtils
                .enumValues(2)[actionIndex] : 0);
        AppService service = appService;
        long moveCost = 0L;

        if (constId == 0) {
            // The bundle must carry an autoMove parcel; a deselected move is sent as type -1 with
            // cost 0 and clears lastAutoMove, a selected one keeps its type and cost.
            HumanMove move = (HumanMove) data.getParcelable("autoMove");
            long selectedCost = move.moveCost;
            int moveType = move.moveType;
            if (!move.selected) {
                moveType = -1;
                lastAutoMove = -1;
            } else {
                lastAutoMove = moveType;
                moveCost = selectedCost;
            }
            GameEventMessage token = new GameEventMessage();
            MoveType moveTypeNormal = MoveType.AUTO_MOVE;
            token.hasEventType = true;
            token.eventType = moveTypeNormal;
            token.hasMoveCost = true;
            token.moveCost = moveCost;
            token.hasMoveType = true;
            token.moveType = moveType;
            // The event number stamped by putHumanActions goes back with the auto move.
            int moveNumber = move.eventNumber;
            token.hasMoveNumber = true;
            token.moveNumber = moveNumber;
            try {
                Player2 selfPlayer = getHumanPlayer();
                // The human's auto move is updated locally before sending, so putHumanActions
                // reflects the choice even if the remote call fails; the RemoteException is
                // swallowed.
                if (selfPlayer != null) {
                    selfPlayer.autoMoveType = moveType;
                    selfPlayer.autoMoveCost = moveCost;
                }
                TableGameService tgs = (TableGameService) service.getGameService().getService();
                tgs.sendData(tableId, token.toByteArray(),
                    move.partyId);
            } catch (RemoteException error) {
            }
        } else if (constId == 1 && data.getBoolean("sitOutFlag")) {
            Player2 player = getHumanPlayer();
            if (player != null) {
                GameState gameState = eventQueue;
                if (gameState != null) {
                    int gameStateCode = gameState.state;
                    // A sit-out move is only sent in states 1, 2 and 24 and only while the human
                    // is the current player; in other cases nothing is sent from here.
                    if ((gameStateCode == 1)
                            || (gameStateCode == 2)
                            || (gameStateCode == 24)) {
                        if ((((PlayersManager) gameState.playersManager)
                                .getCurrentPlayer() == player)) {
                            Log.d("TPTable",
                                    "sending SIT_OUT move to server");
                            GameEventMessage sitOutGameEvent = new GameEventMessage();
                            sitOutGameEvent.hasEventType = true;
                            sitOutGameEvent.eventType = MoveType.MOVE;
                            sitOutGameEvent.hasMoveCost = true;
                            sitOutGameEvent.moveCost = 0L;
                            sitOutGameEvent.hasMoveType = true;
                            sitOutGameEvent.moveType = 1007;
                            // The sit-out move carries the current move number of the hand.
                            int moveNumber = eventQueue.moveNumber;
                            sitOutGameEvent.hasMoveNumber = true;
                            sitOutGameEvent.moveNumber = moveNumber;
                            byte[] gameEventData = sitOutGameEvent.toByteArray();
                            try {
                                TableGameService tgs = (TableGameService) service
                                        .getGameService().getService();

                                tgs.sendData(tableId,
                                        gameEventData, partyId);
                            } catch (RemoteException error) {

                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onGameMove(int placeNumber, byte[] data) throws InvalidProtocolBufferMicroException {
        // Decodes one server event and dispatches on its type. MOVE applies one player's move to
        // the bet manager and players manager, then increments moveNumber and notifies the
        // declarer's place; the street events set the game state code, restart betting and push
        // board cards; the pot events split or collect pots and report winners. Types not listed
        // below are ignored.
        GameEventMessage gameEvent = (GameEventMessage) new GameEventMessage()
                .mergeFrom(data);

        MoveType eventType = gameEvent.eventType;

        Log.d("TPTable",
                "*************************************************\n* Handle game event. Event Type = " + eventType
                        + "\n*************************************************");
        if (eventType == MoveType.MOVE) {
            int moveType = gameEvent.moveType;
            long moveCost = gameEvent.moveCost;
            // A non-null marker that is kept only when the move was handled; it gates the
            // notification block below.
            ResultHolder handleResult = new ResultHolder(27);
            PlaceState declarerPlace = super.getPlace(placeNumber);
            Player2 declarer = null;
            if (declarerPlace != null) {
                declarer = declarerPlace.hand;
            }
            // Looked up again by the declarer's own place number; with no declarer this finds
            // nothing, and the log names "Server".
            PlaceState placeState = super
                    .getPlace(declarer != null ? declarer.placeNumber : -1);
            // The move label is read from a string array at moveType - 1000, so move 1005 reads
            // entry 5.
            JsonReader2.appendAndLog(DescriptorUtils.concatBuilder("makeMove: ",
                    placeState != null ? placeState.playerName : "Server", " moveType=")
                    .append(appService.getResources().getStringArray(2130903071)[moveType - 1000])
                    .append(" moveCost=").append(moveCost),
                    " moveIndex=-1", "TPTable");
            boolean moveOwnerHuman = false;
            if (placeState != null
                    && placeState.placeNumber == humanPlaceNumber) {
                moveOwnerHuman = true;
            }
            GameState gs = eventQueue;
            TableState t = (TableState) gs.betManager;
            PlayersManager players = (PlayersManager) gs.playersManager;
            boolean moveHandled;
            switch (moveType) {
            // Small blind: after the bet, the state becomes 12 and the turn passes to the next
            // player for blinds. Then the first player with blindState 2 is found; with none, the
            // hand stays in state 12. If that player has sat out (state 5), the turn skips past
            // them; a current player in state 2 goes straight to handleAfterBigBlind, otherwise
            // the state becomes 2.
            case 1000: {
                declarer.lastMove = 1000;
                t.placeBet(moveCost, declarer, gs);
                if (declarer.deadBlindPending) {
                    declarer.deadBlindPending = false;
                }
                gs.setState(12);
                int index = -1;
                for (int i = 0; i < players.players.length; i++) {
                    if (players.players[i] == declarer) {
                        index = i;
                        break;
                    }
                }
                players.setCurrentPlayer(players.findNextPlayerForBlind(index));
                players.logger.log("---------PlayersManager.handleAfterSmallBlind()");
                int huId = -1;
                for (int i = 0; (i < players.players.length)
                        && (huId == -1); i++) {
                    if (players.players[i].blindState == 2) {
                        huId = i;
                    }
                }
                if (huId == -1) {
                    moveHandled = true;
                    break;
                }
                if (players.players[huId].state == 5) {
                    players.setCurrentPlayer(players.findNextPlayerForBlind(huId));
                }
                Player2 curPlayerHU = players.getCurrentPlayer();
                if ((curPlayerHU != null)
                        && (curPlayerHU.state == 2)) {
                    players.handleAfterBigBlind(gs);
                    moveHandled = true;
                    break;
                }
                gs.setState(2);
                moveHandled = true;
                break;
            }
            // Big blind: in state 24 the poster joins the hand (state 1), otherwise only their
            // blindState changes. The poster is added to the players yet to act, then removed
            // again when the bet leaves them no chips, since they cannot act any more.
            case 1001:
                declarer.lastMove = 1001;
                if (gs.state == 24) {
                    declarer.state = 1;
                } else {
                    declarer.blindState = 3;
                }
                declarer.missedBlind = false;
                declarer.waitingForBigBlind = false;
                t.notActedPlayers.add(new Integer(declarer.index));
                t.placeBet(moveCost, declarer, gs);
                if (declarer.stack <= 0L) {
                    t.notActedPlayers.remove(new Integer(
                            declarer.index));
                }
                if (declarer.deadBlindPending) {
                    declarer.deadBlindPending = false;
                }
                players.handleAfterBigBlind(gs);
                moveHandled = true;
                break;
            case 1002: {
                declarer.lastMove = 1002;
                int stateCode = gs.state;
                // In states 2 and 5, calling counts as having acted, so the caller leaves
                // notActedPlayers.
                if (stateCode == 2) {
                    declarer.blindState = 3;
                    t.notActedPlayers.remove(new Integer(declarer.index));
                } else if (stateCode == 5) {
                    t.notActedPlayers.remove(new Integer(declarer.index));
                }
                t.placeBet(moveCost, declarer, gs);
                if (declarer.lastMove == 1006) {
                    declarer.lastMove = 1002;
                }
                players.setCurrentPlayer(players.findNextActionPlayer(declarer.index));
                moveHandled = true;
                break;
            }
            case 1003: {
                declarer.lastMove = 1003;
                int stateCode = gs.state;
                if (stateCode == 2) {
                    declarer.blindState = 3;
                    t.notActedPlayers.remove(new Integer(declarer.index));
                } else if (stateCode == 5) {
                    t.notActedPlayers.remove(new Integer(declarer.index));
                }
                // The raiser becomes the last aggressor, and lastRaiseSize becomes the growth of
                // the max bet: from 200 to 500 gives 300, which later sets the minimum raise.
                players.lastAggressorIndex = declarer.index;
                long declarerBetNewRoundSize = t.getMaxBet();
                t.placeBet(moveCost, declarer, gs);
                t.lastRaiseSize = t.getMaxBet()
                        - declarerBetNewRoundSize;
                if (declarer.lastMove == 1006) {
                    declarer.lastMove = 1003;
                }
                players.setCurrentPlayer(players.findNextActionPlayer(declarer.index));
                moveHandled = true;
                break;
            }
            case 1004:
                declarer.lastMove = 1004;
                // A check only updates acting order in state 5; the turn always passes to the next
                // action player.
                if (gs.state == 5) {
                    t.notActedPlayers.remove(new Integer(declarer.index));
                }
                players.setCurrentPlayer(players.findNextActionPlayer(declarer.index));
                moveHandled = true;
                break;
            // Fold: the hand is emptied, combination becomes 1, which formatPlayerCombination does
            // not format, and the state becomes 0. When only one player is left in the game,
            // betting ends and the state becomes 11.
            case 1005: {
                declarer.cards.clear();
                declarer.folded = true;
                declarer.combination = 1;
                declarer.lastMove = 1005;
                declarer.state = 0;

                int alivePlayersCount = 0;
                for (int i = 0; i < players.players.length; i++) {
                    if (players.players[i].isInGame()) {
                        alivePlayersCount++;
                    }
                }
                if (alivePlayersCount == 1) {
                    players.endBettingRound();
                    gs.setState(11);
                }
                int stateCode = gs.state;
                if (stateCode == 11) {
                    // In state 11 the turn only moves if the folder held it: it goes to the next
                    // seat clockwise whose state is not 0, 3, 4 or 5, or to -1 after a full lap.
                    // With four players and the folder at index 3, the search starts at index 0;
                    // an index of -1 starts from a random seat.
                    if (players.getCurrentPlayer() == declarer) {
                        int actPlayerIndex = declarer.index;
                        if (actPlayerIndex == -1) {
                            actPlayerIndex = players.seatSelector.nextBoundedInt(players.players.length - 1);
                        }
                        int nextPerformerIndex = (actPlayerIndex + 1) % players.players.length;
                        int nextPerformerState = players.players[nextPerformerIndex].state;
                        while ((nextPerformerState == 0)
                                || (nextPerformerState == 3)
                                || (nextPerformerState == 5)
                                || (nextPerformerState == 4)) {
                            nextPerformerIndex = (nextPerformerIndex + 1)
                                    % players.players.length;
                            if (nextPerformerIndex == actPlayerIndex) {
                                nextPerformerIndex = -1;
                                break;
                            }
                            nextPerformerState = players.players[nextPerformerIndex].state;
                        }
                        players.setCurrentPlayer(nextPerformerIndex);
                    }
                    moveHandled = true;
                    break;
                }
                if (stateCode == 5) {
                    t.notActedPlayers
                            .remove(new Integer(
                                    declarer.index));
                }
                // Outside state 11 the turn only advances when the folder was the current player,
                // since a fold can arrive out of turn.
                if (players.getCurrentPlayer() == declarer) {
                    players.setCurrentPlayer(players.findNextActionPlayer(declarer.index));
                }
                moveHandled = true;
                break;
            }
            // A bet records the new max bet growth as lastRaiseSize, like a raise, and makes the
            // bettor the last aggressor.
            case 1006: {
                declarer.lastMove = 1006;
                long declarerBetNewRoundSize = t.getMaxBet();
                t.placeBet(moveCost, declarer, gs);
                t.lastRaiseSize = t.getMaxBet()
                        - declarerBetNewRoundSize;
                players.lastAggressorIndex = declarer.index;
                players.setCurrentPlayer(players.findNextActionPlayer(declarer.index));
                moveHandled = true;
                break;
            }
            // Sit out: the player leaves the hand as state 5 and stops sitting in. In state 1 they
            // also miss the blind; unless only one player remains, the turn passes on and the
            // state becomes 2.
            case 1007: {
                declarer.lastMove = 1007;
                declarer.state = 5;
                declarer.sittingIn = false;
                GameLog logger = players.logger;
                logger.log("---------PlayersManager.handleSitOut()start.gs = " + gs.state);
                int stateCode = gs.state;
                if (stateCode == 1) {
                    declarer.sitOutOnSmallBlind = true;
                    declarer.missedBlind = true;
                    if (!players.checkSinglePlayer(gs)) {
                        players.setCurrentPlayer(players.findNextActionPlayer(declarer.index));
                        gs.setState(2);
                    }
                    moveHandled = true;
                    break;
                }
                if (stateCode == 2) {
                    declarer.missedBlind = true;
                    players.checkSinglePlayer(gs);
                } else if (stateCode == 24) {
                    players.checkSinglePlayer(gs);
                }
                logger.log("---------PlayersManager.handleSitOut()middle.gs = " + gs.state);
                // checkSinglePlayer may change the state, so it is read again before choosing
                // handleAfterBigBlind for state 2 or handleAfterAskBigBlind for state 24.
                int newStateCode = gs.state;
                if (newStateCode == 2) {
                    players.handleAfterBigBlind(gs);
                } else if (newStateCode == 24) {
                    players.handleAfterAskBigBlind(gs);
                }
                logger.log("---------PlayersManager.handleSitOut()end.gs = " + gs.state);
                moveHandled = true;
                break;
            }
            // Empties the hand and sets combination 0; no bet and no turn change.
            case 1009:
                declarer.cards.clear();
                declarer.combination = 0;
                declarer.lastMove = 1009;
                declarer.state = 0;
                moveHandled = true;
                break;
            case 1010:
                declarer.waitingForBigBlind = false;
                players.handleAfterAskBigBlind(gs);
                moveHandled = true;
                break;
            case 1012:
                moveHandled = true;
                break;
            // After the bet, the turn goes clockwise to the next seat whose state is not 0, 2, 3
            // or 5; state 4 is skipped only when the player is not waiting for the big blind,
            // because && binds tighter than ||. After a full lap the turn is -1.
            case 1013: {
                t.placeBet(moveCost, declarer, gs);
                int muckPlayerIndex = declarer.index;
                if (muckPlayerIndex == -1) {
                    muckPlayerIndex = players.seatSelector.nextBoundedInt(players.players.length - 1);
                }
                int index = (muckPlayerIndex + 1) % players.players.length;
                Player2 firstCandidate = players.players[index];
                int i = firstCandidate.state;
                while ((i == 0)
                        || (i == 2)
                        || (i == 3)
                        || (i == 5)
                        || (i == 4) && !players.players[index].waitingForBigBlind) {
                    index = (index + 1) % players.players.length;
                    if (index == muckPlayerIndex) {
                        index = -1;
                        break;
                    }
                    i = players.players[index].state;
                }
                players.setCurrentPlayer(index);
                moveHandled = true;
                break;
            }
            // An unknown move type leaves moveHandled false, so there is no auto-move reset, no
            // move number increment and no notification.
            default:
                System.out
                        .println("----------BetManager.makeMove().Invalid move type: "
                                + moveType);
                moveHandled = false;
            }

            // Any handled move clears the declarer's own pending auto move.
            if (moveHandled) {
                declarer.resetAutoMove();
            }
            ResultHolder classifier = null;
            if (moveHandled) {
                int gameStateCode = gs.state;
                // In a betting state, a finished betting round leaves nobody to move until the
                // next street event.
                if (((gameStateCode == 5) || (gameStateCode == 7) || (gameStateCode == 9) || (gameStateCode == 14))
                        && t.isBettingRoundOver(gs)) {
                    players.setCurrentPlayer(-1);
                }
                // One increment per handled move keeps moveNumber in step with the number stamped
                // on the human's buttons.
                gs.moveNumber++;
                classifier = handleResult;
            }
            if (classifier != null) {
                Player2 humanPlayer = getHumanPlayer();
                if (humanPlayer != null) {
                    // After the human's own move, their auto move and lastAutoMove are cleared; a
                    // fold switches the situation to IAM_FOLD.
                    if (moveOwnerHuman) {
                        humanPlayer.resetAutoMove();
                        lastAutoMove = -1;
                        if (humanPlayer.lastMove == 1005) {
                            setGameSituation(GameSituation.IAM_FOLD);
                        }
                    } else if ((humanPlayer.autoMoveType == 1) && (humanPlayer.autoMoveCost != -1L)) {
                        GameState currentGame = eventQueue;
                        PlayersManager currentPlayers = (PlayersManager) currentGame.playersManager;
                        for (int playerIndex = 0; playerIndex < currentPlayers.players.length; playerIndex++) {
                            Player2 player = currentPlayers.players[playerIndex];
                            if (player.autoMoveType == 1) {
                                TableState currentTable = (TableState) currentGame.betManager;

                                long myMaxBetSize = currentTable.getMaxBet()
                                        - player.bet;
                                long myStackSize = player.stack;
                                myMaxBetSize = myMaxBetSize > myStackSize ? myStackSize
                                        : myMaxBetSize;
                                if (myMaxBetSize != player.autoMoveCost) {
                                    player.resetAutoMove();
                                }
                            }
                        }
                    }
                }
                GameState currentGame = eventQueue;
                int pState = currentGame.state;
                if (((pState == 5) || (pState == 7) || (pState == 9) || (pState == 14))
                        && ((TableState) currentGame.betManager).isBettingRoundOver(currentGame)) {
                    ((PlayersManager) eventQueue.playersManager).setCurrentPlayer(-1);
                }
                Bundle renewedData = new Bundle();
                renewedData.putLong("move_cost", moveCost);
                renewedData.putInt("move_type", moveType);
                // A fold also sends pot data, without split bets, with the place update.
                if (moveType == 1005) {
                    putPotsData(renewedData, false);
                }
                notifyPlaceUpdated(12,
                    declarer.placeNumber, renewedData);

                Log.d("TPTable", "onMoveFinished()");
            }
        } else if (eventType == MoveType.BLIND_TIME) {
            // moveCost carries the next blind change time here; the blinds reported are the
            // current ones from the game config, unchanged by this event.
            long blindTime = gameEvent.moveCost;
            TableState table = (TableState) eventQueue.betManager;
            long smallBlind = ((TableConfig) table.game.config).smallBlind;
            long bigBlind = table.getBigBlind();
            Bundle tableBlindsUpdate = new Bundle();
            tableBlindsUpdate.putLong("nextBlindsTime", blindTime);
            tableBlindsUpdate.putLong("smallBlind", smallBlind);
            tableBlindsUpdate.putLong("bigBlind", bigBlind);
            tableBlindsUpdate.putLong("ante",
                ((TableConfig) eventQueue.config).ante);
            notifyTableListeners(18, tableBlindsUpdate);
        } else if (eventType == MoveType.GET_CARDS) {
            // Deals hole cards: state 3, then every player not in state 0, 3, 4 or 5 gets a fresh
            // hand. The human's hand comes from the message, every other hand is two face-down
            // Card(-1, -1) placeholders.
            List cards = gameEvent.cards;
            eventQueue.setState(3);
            Player2[] players = ((PlayersManager) eventQueue.playersManager).players;
            ArrayList<HandDescriptor> handDescriptors = new ArrayList<HandDescriptor>();
            for (int i = 0; i < players.length; i++) {
                Player2 player = players[i];
                int state = player.state;
                if ((state == 0) || (state == 3) || (state == 4) || (state == 5)) {
                    continue;
                }
                ArrayList<Card> holeCards = player.cards;
                holeCards.clear();
                int playerPlace = player.placeNumber;
                if (playerPlace == humanPlaceNumber) {
                    TPTable.addCards(cards, holeCards);
                } else {
                    for (int j = 0; j < 2; j++) {
                        holeCards.add(new Card(-1, -1));
                    }
                }
                // Only hands of exactly two cards are described, so a human hand with another card
                // count is left out of gettingCardsHands.
                if (holeCards.size() == 2) {
                    Card hole1 = (Card) holeCards
                            .get(0);
                    Card hole2 = (Card) holeCards
                            .get(1);
                    HandDescriptor handDesc = new HandDescriptor();
                    handDesc.placeNumber = playerPlace;
                    handDesc.firstCard = hole1;
                    handDesc.secondCard = hole2;
                    handDescriptors.add(handDesc);
                }
            }
            Bundle data2 = new Bundle();
            data2.putParcelableArrayList("gettingCardsHands",
                    handDescriptors);
            notifyTableListeners(1, data2);
        } else if (eventType == MoveType.PREFLOP) {
            // Preflop betting: both bet sizes start at the small bet, the player after the last
            // big blind position is taken from lastBigBlindIndex, and the state becomes 5.
            GameState gs = eventQueue;
            TableState table = (TableState) gs.betManager;
            table.lastRaiseSize = table.betSize = ((TableConfig) table.game.config).smallBet;
            PlayersManager players = (PlayersManager) gs.playersManager;
            players.startBettingRound();
            players.setCurrentPlayer(players.lastBigBlindIndex);
            gs.setState(5);
        } else if (eventType == MoveType.FINISH_PREFLOP) {
            GameState gs = eventQueue;
            ((TableState) gs.betManager).preflopFinished = true;
            CardPair.closeBettingRound(gs);
            Bundle data2 = new Bundle();
            putPotsData(data2, true);
            notifyTableListeners(2, data2);
        } else if (eventType == MoveType.FLOP) {
            // Flop: cards join the board, state 7, betting restarts with the first action player
            // after the dealer and bet sizes at the small bet. If the round is already over, for
            // instance when nobody can act, no one is set to move. Listeners get event 3 with the
            // board and combinations.
            ArrayList<Card> tableCards = updateTableCards(gameEvent.cards);
            GameState gs = eventQueue;
            gs.setState(7);

            PlayersManager players = (PlayersManager) gs.playersManager;
            players.endBettingRound();
            players.startBettingRound();
            players.setCurrentPlayer(players.findNextActionPlayer(players.dealerIndex));

            TableState table = (TableState) gs.betManager;
            table.lastRaiseSize = table.betSize = ((TableConfig) table.game.config).smallBet;
            if (table.isBettingRoundOver(gs)) {
                players.setCurrentPlayer(-1);
            }
            notifyTableCardsDealt(3, BundleUtils.createBundle("tableCards", tableCards));
        } else if (eventType == MoveType.FINISH_FLOP) {
            CardPair.closeBettingRound(eventQueue);
            Bundle data2 = new Bundle();
            putPotsData(data2, true);
            notifyTableListeners(4, data2);
        } else if (eventType == MoveType.TURN) {
            // Turn: the same steps as the flop, with state 9, bet sizes at the big bet and event
            // 5.
            ArrayList<Card> tableCards = updateTableCards(gameEvent.cards);
            GameState gs = eventQueue;
            gs.setState(9);

            PlayersManager players = (PlayersManager) gs.playersManager;
            players.endBettingRound();
            players.startBettingRound();
            players.setCurrentPlayer(players.findNextActionPlayer(players.dealerIndex));

            TableState table = (TableState) gs.betManager;
            table.lastRaiseSize = table.betSize = ((TableConfig) table.game.config).bigBet;
            if (table.isBettingRoundOver(gs)) {
                players.setCurrentPlayer(-1);
            }
            notifyTableCardsDealt(5, BundleUtils.createBundle("tableCards", tableCards));
        } else if (eventType == MoveType.FINISH_TURN) {
            CardPair.closeBettingRound(eventQueue);
            Bundle data2 = new Bundle();
            putPotsData(data2, true);
            notifyTableListeners(6, data2);
        } else if (eventType == MoveType.RIVER) {
            // River: state 14 and the big bet, as on the turn; the first player to act is also
            // recorded as last aggressor, or -1 when none, which FINISH_RIVER then uses as the
            // first to show.
            ArrayList<Card> tableCards = updateTableCards(gameEvent.cards);

            GameState gs = eventQueue;
            gs.setState(14);

            PlayersManager players = (PlayersManager) gs.playersManager;
            players.endBettingRound();
            players.startBettingRound();
            players.setCurrentPlayer(players.findNextActionPlayer(players.dealerIndex));
            Player2 player = players.getCurrentPlayer();
            if (player == null) {
                players.lastAggressorIndex = -1;
            } else {
                players.lastAggressorIndex = player.index;
            }

            TableState table = (TableState) gs.betManager;
            table.lastRaiseSize = table.betSize = ((TableConfig) table.game.config).bigBet;
            if (table.isBettingRoundOver(gs)) {
                players.setCurrentPlayer(-1);
            }
            notifyTableCardsDealt(7, BundleUtils.createBundle("tableCards", tableCards));
        } else if (eventType == MoveType.FINISH_RIVER) {
            // After the round closes, showdown is prepared, the last aggressor gets the turn, the
            // state becomes 16 and listeners get event 9 with pots and split bets.
            GameState gs = eventQueue;
            CardPair.closeBettingRound(gs);
            PlayersManager players = (PlayersManager) gs.playersManager;
            players.prepareShowdown(gs);
            players.setCurrentPlayer(players.lastAggressorIndex);
            gs.setState(16);
            Bundle data2 = new Bundle();
            putPotsData(data2, true);
            notifyTableListeners(9, data2);
        } else if (eventType == MoveType.OPEN) {
            // The player at placeNumber shows cards: the hand is replaced and classified with the
            // board. A classification failure is logged, not thrown, so the turn still moves on.
            List manDescriptors = gameEvent.cards;
            PlaceState plState = super.getPlace(placeNumber);
            if (plState != null) {
                Player2 mySelf = plState.hand;
                if (mySelf != null) {
                    ArrayList<Card> mySelfHand = mySelf.cards;
                    mySelfHand.clear();
                    TPTable.addCards(manDescriptors, mySelfHand);

                    GameState gs = eventQueue;
                    EntryList entryList = (EntryList) gs.board;
                    mySelf.setTableCards(entryList.entries);
                    try {
                        mySelf.classifyHand(entryList.entries);
                    } catch (Exception ex) {
                        Log.e("TPTable",
                                "Can't form result hand for player at place: "
                                        + mySelf.placeNumber, ex);
                    }
                    Player2 winner = null;
                    int cnt = 0;
                    PlayersManager players = (PlayersManager) gs.playersManager;
                    // Counts players still holding cards and stops at two; a single holder is the
                    // only one who could show.
                    for (int i = 0; i < players.players.length; i++) {
                        Player2 player = players.players[i];
                        if (player.cards.size() > 0) {
                            cnt++;
                            winner = player;
                        }
                        if (cnt > 1) {
                            winner = null;
                            break;
                        }
                    }

                    // When the shower is the only player holding cards, every hole and board card
                    // is marked as played.
                    if (winner != null &&
                            winner == mySelf) {
                        mySelf.playedHandCards.clear();
                        mySelf.playedTableCards.clear();
                        for (int i = 0; i < mySelfHand
                                .size(); i++) {
                            mySelf.markHandCardPlayed(i);
                        }
                        for (int i = 0; i < entryList.entries
                                .size(); i++) {
                            mySelf.markTableCardPlayed(i);
                        }
                    }
                    // The next player still holding cards moves next
                    int openPlayerIndex = mySelf.index;
                    int nextPlayerIndex = -1;
                    // The search starts after the shower and stops when it comes back to them, so
                    // the shower is never picked. With three players and the shower at index 2,
                    // indices 0 and then 1 are checked, and the result is -1 if both are empty.
                    int nextIndex = (openPlayerIndex + 1)
                            % players.players.length;
                    do {
                        if (players.players[nextIndex].cards
                                .size() != 0) {
                            nextPlayerIndex = nextIndex;
                            break;
                        }
                        nextIndex = (nextIndex + 1)
                                % players.players.length;
                    } while (nextIndex != openPlayerIndex);
                    players.setCurrentPlayer(nextPlayerIndex);
                    notifyPlaceUpdated(8, placeNumber, null);
                }
            }

        } else if (eventType == MoveType.FINISH_ROUND) {
            // State 15 is where putHumanActions offers the two end-of-hand buttons.
            eventQueue.setState(15);
        } else if (eventType == MoveType.FINISH_ANTE) {
            CardPair.closeBettingRound(eventQueue);
            Bundle data2 = new Bundle();
            putPotsData(data2, true);
            notifyTableListeners(23, data2);
        } else if (eventType == MoveType.SPLIT_POT) {
            // Reports one pot split. The last pot's contenders are filtered to players still in
            // the game, keeping their order (first pass counts, second pass fills). After
            // splitPot, each winner gets played-card flags, a combination text with kickers when
            // needed and winnings; potIndex is potsCount.
            GameState gs = eventQueue;
            PlayersManager players = (PlayersManager) gs.playersManager;
            TableState tableState = (TableState) gs.betManager;
            PotInfo lastPot = tableState.getPot(tableState.potsCount - 1);
            int[] playersList = lastPot != null ? lastPot.getPlayers()
                    : null;

            int activePlayersCount = 0;
            for (int k = 0; k < playersList.length; k++) {
                int playerId = playersList[k];
                Player2 findPlayer = null;
                for (int l = 0; l < players.players.length; l++) {
                    if (players.players[l].placeNumber == playerId) {
                        findPlayer = players.players[l];
                        break;
                    }
                }
                if (findPlayer.isInGame()) {
                    activePlayersCount++;
                }
            }

            int[] players2 = new int[activePlayersCount];
            int j = 0;
            for (int k = 0; k < playersList.length; k++) {
                int playerId = playersList[k];
                Player2 findPlayer = null;
                for (int l = 0; l < players.players.length; l++) {
                    if (players.players[l].placeNumber == playerId) {
                        findPlayer = players.players[l];
                        break;
                    }
                }

                if (findPlayer.isInGame()) {
                    players2[j] = playerId;
                    j++;
                }

            }
            gs = eventQueue;
            ((TableState) gs.betManager).splitPot(gs);

            Bundle data2 = new Bundle();
            tableState = (TableState) eventQueue.betManager;
            int[] winners = tableState.getWinners();
            ArrayList<Integer> winnersList = new ArrayList<Integer>();
            boolean human = false;
            for (int winners0 : winners) {

                Player2 winner = super.getPlace(winners0).hand;

                int winnerNumber = winner.placeNumber;
                winnersList.add(Integer.valueOf(winnerNumber));
                if (winnerNumber == humanPlaceNumber) {
                    human = true;
                }
                // Two hole cards and five board cards; entry j is true when that card position is
                // in the winner's played set.
                boolean[] isHandCardPlayed = new boolean[2];
                boolean[] isTableCardPlayed = new boolean[5];
                for (j = 0; j < isHandCardPlayed.length; j++) {
                    isHandCardPlayed[j] = winner.playedHandCards.contains(new Integer(j));
                }

                for (j = 0; j < isTableCardPlayed.length; j++) {
                    isTableCardPlayed[j] = winner.playedTableCards.contains(new Integer(j));
                }
                data2.putBooleanArray("isHandCardPlayed" + winnerNumber,
                        isHandCardPlayed);
                data2.putBooleanArray("isTableCardPlayed" + winnerNumber,
                        isTableCardPlayed);
                long winningAmount = tableState.getWinnings(winners0);
                String winningCombStr;

                // For combinations 2, 3, 4, 5 and 9 a kicker may be needed to tell the winner from
                // contenders with the same hand; codes 6, 7, 8, 10 and 11 are formatted alone, and
                // any other code leaves no text key.
                switch (winner.combination) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 9: {
                    // Players with the same combination share the pot; kickers tell them apart
                    ArrayList<Player2> sharedPlayers = new ArrayList<Player2>();
                    for (int k2 = 0; k2 < activePlayersCount; k2++) {
                        int currentPlayerPlaceNumber = players2[k2];
                        if (currentPlayerPlaceNumber != winner.placeNumber) {
                            PlaceState currentPlayerPlace = super
                                    .getPlace(currentPlayerPlaceNumber);
                            Player2 currentPlayer = null;
                            if (currentPlayerPlace != null) {
                                currentPlayer = currentPlayerPlace.hand;
                            }
                            if (winner == currentPlayer) {
                                continue;
                            }
                            int comb = winner.combination;
                            if (comb != currentPlayer.combination) {
                                continue;
                            }
                            // Two-rank combination 4 must match both ranks; the others compare
                            // only the first rank.
                            boolean samePair;
                            if (comb == 4) {
                                samePair = winner.firstRank == currentPlayer.firstRank
                                        && winner.secondRank == currentPlayer.secondRank;
                            } else if (comb == 2 || comb == 3 || comb == 5 || comb == 9) {
                                samePair = winner.firstRank == currentPlayer.firstRank;
                            } else {
                                samePair = false;
                            }
                            if (samePair) {
                                sharedPlayers.add(currentPlayer);
                            }
                        }
                    }

                    // Kickers are only described when some other contender has the same
                    // combination and ranks and the winner holds a card that beats them.
                    if (!sharedPlayers.isEmpty()) {
                        ArrayList<Card> winnerHand = winner.bestHand;
                        List contrecardsv2 = getContrecards(winnerHand,
                                sharedPlayers);
                        if (!contrecardsv2.isEmpty()) {
                            Collections.sort(contrecardsv2, cardComparator);
                            int kickersCount = contrecardsv2.size();
                            // The kicker template comes from a string array indexed by
                            // kickersCount - 1, so one kicker reads entry 0.
                            String contrecardsStrPattern = getStringArrayItem(
                                    2130903053, kickersCount - 1);
                            String[] kickersLabels = new String[kickersCount];
                            for (int k2 = 0; k2 < kickersCount; k2++) {
                                int kickerCard = ((Card) contrecardsv2
                                        .get(k2)).value;
                                String currentKickerLabel = "";
                                // Card values 2 to 10 are written as digits and 11 to 14 as J, Q,
                                // K and A; other values give an empty label.
                                switch (kickerCard) {
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                    currentKickerLabel = StringUtils.concat(kickerCard,
                                            "");
                                    break;
                                case 11:
                                    currentKickerLabel = "J";
                                    break;
                                case 12:
                                    currentKickerLabel = "Q";
                                    break;
                                case 13:
                                    currentKickerLabel = "K";
                                    break;
                                case 14:
                                    currentKickerLabel = "A";
                                    break;
                                default:
                                    break;
                                }
                                kickersLabels[k2] = currentKickerLabel;
                            }
                            int stringId = kickersCount == 1 ? 2131952328 : 2131952329;
                            winningCombStr = appService
                                    .getResources()
                                    .getString(
                                            stringId,
                                            formatPlayerCombination(winner),
                                            String.format(contrecardsStrPattern, kickersLabels));
                        } else {
                            winningCombStr = formatPlayerCombination(winner);
                        }
                    } else {
                        winningCombStr = formatPlayerCombination(winner);
                    }
                    break;
                }
                case 6:
                case 7:
                case 8:
                case 10:
                case 11:
                    winningCombStr = formatPlayerCombination(winner);
                    break;
                default:
                    winningCombStr = null;
                    break;
                }
                if (winningCombStr != null) {
                    data2.putString("winningCombination" + winnerNumber,
                            winningCombStr);
                }
                data2.putLong("winningCash" + winnerNumber, winningAmount);
            }
            data2.putInt("potIndex", tableState.potsCount);
            data2.putIntegerArrayList("winnersPlaceNumbersList",
                    winnersList);
            // Human among the winners: a split when there is more than one winner; otherwise the
            // situation follows whether the human folded, lost everything or just lost.
            if (human) {
                setGameSituation(winners.length > 1 ?
                    GameSituation.RIVER_IAM_WIN_SPLIT
                    : GameSituation.RIVER_IAM_WIN);
            } else {
                Player2 humanPlayer = getHumanPlayer();
                if (humanPlayer == null) {
                    // No seated human: there is no situation to report.
                } else if (humanPlayer.folded) {
                    setGameSituation(GameSituation.RIVER_IAM_FOLD);
                } else if (humanPlayer.stack == 0L) {
                    setGameSituation(GameSituation.RIVER_IAM_LOST_ALL);
                } else {
                    setGameSituation(GameSituation.RIVER_IAM_LOST);
                }
            }
            // potActualPlayers lists place numbers of the contenders still in the game, not array
            // indices.
            data2.putIntArray("potActualPlayers", players2);
            putPotsData(data2, false);
            notifyTableListeners(20, data2);
        } else if (eventType == MoveType.END_SPLIT_POT) {
            // Listeners receive a null bundle for this event.
            notifyTableListeners(21, null);
        } else if (eventType == MoveType.COLLECT_BETS_TO_POT) {
            GameState gs = eventQueue;
            TableState tableState = (TableState) gs.betManager;
            // Bets go into the pots first, and the payload includes split bets.
            tableState.collectBetsToPot(gs);

            Bundle data2 = new Bundle();
            putPotsData(data2, true);
            notifyTableListeners(19, data2);
        } else if (eventType == MoveType.MOVE_POT_TO_WINNER) {
            // Hand won before the showdown: only the first winner is reported, and the situation
            // says the human won or folded. Listeners get event 22 before the bets move to cash,
            // so stacks update afterwards.
            GameState gs = eventQueue;
            TableState tableState = (TableState) gs.betManager;
            tableState.splitPot(gs);
            tableState = (TableState) eventQueue.betManager;
            int[] winners = tableState.getWinners();
            int winnerNumber = winners[0];
            long winningAmount = tableState.getWinnings(winnerNumber);
            PlaceState winnerPlace = super.getPlace(winnerNumber);
            if (humanPlaceNumber == winnerNumber) {
                setGameSituation(GameSituation.BEFORE_RIVER_IAM_WIN);
            } else {
                setGameSituation(GameSituation.BEFORE_RIVER_IAM_FOLD);
            }
            Bundle data2 = new Bundle();
            data2.putInt("winnerPlaceNumber", winnerNumber);
            data2.putLong("winningCash", winningAmount);
            notifyTableListeners(22, data2);
            TableState.moveBetsToCash(eventQueue);
        } else if (eventType == MoveType.MOVE_BETS_TO_CASH) {
            // Listeners get an empty bundle after the move.
            TableState.moveBetsToCash(eventQueue);
            Bundle data2 = new Bundle();
            notifyTableListeners(24, data2);
        } else if (eventType == MoveType.RETURN_LAST_POT) {
            // Unlike the earlier-win branch, bets move to cash before event 25 is sent, so stacks
            // are already updated when listeners read the winner.
            GameState gs = eventQueue;
            TableState tableState = (TableState) gs.betManager;
            tableState.splitPot(gs);
            TableState.moveBetsToCash(gs);
            Bundle data2 = new Bundle();
            tableState = (TableState) eventQueue.betManager;
            int[] winners = tableState.getWinners();
            int winnerNumber = winners[0];
            data2.putInt("winnerPlaceNumber", winnerNumber);
            data2.putInt("potIndex", tableState.potsCount);
            long winningAmount = tableState.getWinnings(winnerNumber);
            data2.putLong("winningCash", winningAmount);
            notifyTableListeners(25, data2);
        }
    }

    /**
     * For each player sharing the winner's hand, compares the two best hands card by card and
     * stops at the first difference; if the winner's card is higher there, it is collected unless
     * a card of that value already is. Worked case: winner 10 10 14 9 4 against 10 10 14 8 7
     * differs at the fourth card, so the 9 is collected. Each sharing player's best hand must be
     * at least as long as the winner's.
     */
    private static List getContrecards(ArrayList<Card> winCombCardsEntry, List<Player2> sharecards) {
        ArrayList<Card> winnerCards = winCombCardsEntry;
        List<Player2> shareplayers = sharecards;

        ArrayList<Card> contrecards = new ArrayList<Card>();

        // Collects the winner's first card that beats each sharing player
        for (Player2 player : shareplayers) {
            ArrayList<Card> playerCards = player.bestHand;
            for (int comp = 0; comp < winnerCards.size(); comp++) {

                Card winCard = winnerCards.get(comp);
                Card plCard = playerCards.get(comp);

                int winningComp = winCard.value - plCard.value;
                if (winningComp == 0) {
                    continue;
                } else if (winningComp > 0) {
                    boolean add = false;
                    for (Card existCard : contrecards) {
                        if (existCard.value == winCard.value) {
                            add = true;
                            break;
                        }
                    }
                    if (!add) {
                        contrecards.add(winCard);
                    }
                }
                break;
            }
        }
        return contrecards;

    }

    @Override
    public final void onPartyFinished() {
        // The situation is cleared first; listeners hear of it only if a human is seated.
        setGameSituation(null);

        GameState gameState = eventQueue;
        TableState tableState = (TableState) gameState.betManager;
        PlayersManager playerList = (PlayersManager) gameState.playersManager;
        // Resets all players
        for (int i = 0; i < playerList.players.length; i++) {
            Player2 player = playerList.players[i];
            player.lastMove = -1;
        }
        // Resets table
        ((EntryList) gameState.board).entries.clear();

        Player2[] players = playerList.players;

        // Cards and combinations are cleared, and bets still in front of a player go back into
        // their stack: stack 800 with bet 200 becomes 1000 with bet 0.
        for (int i = 0; i < players.length; i++) {
            Player2 player = players[i];
            player.cards.clear();
            player.combination = -1;
            long tmpBetSum = player.bet;
            player.stack += tmpBetSum;
            player.bet = 0;
        }
        tableState.pots.clear();
        tableState.potsCount = 0;

        // Resets last pot bets
        if (tableState.lastPotBets != null) {
            for (int i = 0; i < tableState.lastPotBets.length; i++) {
                tableState.lastPotBets[i] = 0L;
            }
        }

        // Resets pot bet sums
        for (int i = 0; i < tableState.sumPotBets.length; i++) {
            tableState.sumPotBets[i] = 0L;
        }

        // Everyone except players in state 5 is marked as sitting in again.
        for (int i = 0; i < players.length; i++) {
            Player2 player = players[i];
            if (player.state != 5) {
                player.sittingIn = true;
            }
        }

        // Active players are counted once, before any state below changes.
        int PlayersInGameCount = playerList.countActivePlayers();
        for (int i = 0; i < players.length; i++) {
            Player2 player = players[i];
            int playerState = player.state;
            // State 3 is left as is. State 4 becomes 1 when two or fewer players are active or the
            // player did not miss a blind; any other state except 5 becomes 1 when the player
            // still has chips.
            if (playerState != 3) {
                if (playerState == 4) {
                    if (PlayersInGameCount <= 2
                        || !player.missedBlind) {
                        player.state = 1;
                        player.waitingForBigBlind = false;
                    }
                } else if (playerState != 5 && player.stack > 0L) {
                    player.state = 1;
                }
            }
            String PlyersInfo = StringUtils.newBuilder(i, "----------PlayersManager.setAllPlayersState()players[",
                "].getState()= ").append(playerList.players[i].state).toString();
            playerList.logger.log(PlyersInfo);

        }

        // With eventQueue null, game-event handlers that use it must wait until onPartyStarted or
        // onTableInfoReceived installs a new hand.
        this.eventQueue = null;
        lastAutoMove = -1;
    }

    @Override
    public final void onPartyStarted(GameEvent startEvent) {
        // Rebuilds players and hand from the start event's table info, then clears the current
        // player.
        setGameSituation(null);
        // Players placing
        onTableInfoReceived(startEvent.tableInfo);
        ((PlayersManager) eventQueue.playersManager).setCurrentPlayer(-1);

        // Ante round starts from the dealer
        GameState gameState = eventQueue;
        // With an ante, the hand starts in state 40 with the dealer to act.
        if (((TableConfig) gameState.config).ante > 0L)
        {
            gameState.setState(40);
            PlayersManager playerList = (PlayersManager) gameState.playersManager;
            playerList.setCurrentPlayer(playerList.dealerIndex);
        }
        // Every listener gets the same table bundle and place bundles; a RemoteException from one
        // listener is swallowed.
        Bundle gameType = getTableBundle();
        ArrayList descriptors = getPlacesBundles();
        for (TableListener gameListener : (CopyOnWriteArrayList<TableListener>) gameListeners)
        {
            try
            {
                gameListener.onPartyStarted(gameType, descriptors);
            }
            catch (RemoteException ex)
            {
            }
        }
    }

    @Override
    public final void onPlayerSettingChanged(int placeNumber, String settingName) {
        // The setting is looked up per place, and the known names below read its value, so a
        // missing setting for one of them throws NullPointerException. Names not listed are
        // ignored.
        HashMap playerSettingsMap = (HashMap) playerSettings.get(
            placeNumber, null);
        TableSetting setting = (playerSettingsMap == null) ? null
            : (TableSetting) playerSettingsMap.get(settingName);
        // autoBlind and autoMuck update the table-wide flag whichever place's setting changed, and
        // listeners get events 14 and 15.
        if (settingName.equals("autoBlind")) {
            autoBlind = setting.value.boolValue;
            getHumanPlayer();

            Bundle data = new Bundle();
            data.putBoolean("autoBlind", autoBlind);
            notifyTableListeners(14, data);
        } else if (settingName.equals("timeOuted")) {
            // A timeout is stored on that place's player only and reported with event 17.
            boolean timedOut = setting.value.boolValue;
            PlaceState place = super.getPlace(placeNumber);
            if (place != null) {
                Player2 player = place.hand;
                if (player != null) player.timedOut = timedOut;
                Bundle data = new Bundle();
                data.putBoolean("timeOuted", timedOut);
                notifyPlaceUpdated(17, placeNumber, data);
            }
        } else if (settingName.equals("autoMuck")) {
            autoMuck = setting.value.boolValue;
            Player2 player = getHumanPlayer();
            if (player != null) player.autoMuck = autoMuck;

            Bundle data = new Bundle();
            data.putBoolean("autoMuck", autoMuck);
            notifyTableListeners(15, data);
        } else if (settingName.equals("autoBuyin")) {
            autoBuyin = setting.value.boolValue;

            Bundle data = new Bundle();
            data.putBoolean("autoBuyin", autoBuyin);
            notifyTableListeners(16, data);
        } else if ("requestRebuy".equals(settingName)) {
            // Rebuy requests and buy-in amounts are stored on the place and reported to place
            // listeners with events 25 and 26.
            final PlaceState place = super.getPlace(placeNumber);
            if (place != null) {
                place.rebuy = setting.value.boolValue;
                notifyPlaceListeners(25, placeNumber, null);
            }
        } else if ("stack".equals(settingName)) {
            final PlaceState place = super.getPlace(placeNumber);
            if (place != null) {
                place.buyIn = setting.value.longValue;
                notifyPlaceListeners(26, placeNumber, null);
            }
        }

    }

    @Override
    public final void onTableInfoReceived(TableInfo tableInfo) {
        // Restore failures are logged, not thrown: if restorePlayers fails, eventQueue is
        // unchanged; if restoreGameState fails after installing its GameState, that partly
        // restored hand remains.
        if (tableInfo != null) {
            try {
                Player2[] players = restorePlayers(tableInfo.seats);
                restoreGameState(tableInfo.stateData, players);
            } catch (Exception ex) {
                Log.e("TPTable",
                        "Can't restore the game state", ex);
            }
        } else {
            // No table info means no running hand.
            eventQueue = null;
        }
    }

    @Override
    public final void handleTableEvent(TableEvent event) {
        // The base handling runs first; extra work is only done for a game event reporting that a
        // move timer started.
        super.handleTableEvent(event);

        TableEventType eventType = event.type;
        if ((eventType == TableEventType.GAME_EVENT)
            && ((GameEvent) event.data).type == GameEventType.TIMER_STARTED) {
            Log.d("TPTable",
                    ">> onMoveStarted() humanPlayer=" + getHumanPlayer());
            PlayersManager playerList = (PlayersManager) eventQueue.playersManager;
            Player2 movingPlayer = playerList.getCurrentPlayer();
            // The mover's place is refreshed with event 11 so its timer can start.
            if (movingPlayer != null) {
                notifyPlaceUpdated(11, movingPlayer.placeNumber, null);
            }
            Player2 player = getHumanPlayer();
            if (player != null) {
                // When it is the human's turn, the pending auto move is cleared, and the device
                // vibrates for 250 ms unless the vibrate-on-move preference (on by default) is off
                // and provided the device has a vibrator.
                if (movingPlayer != null && player.placeNumber == movingPlayer.placeNumber) {
                    player.resetAutoMove();
                    AppService service = appService;
                    boolean vibrate = ((BaseApplication) service.getApplication())
                            .preferences.getBoolean(
                            "key_settings_vibrate_on_move", true);
                    if (vibrate) {
                        String deviceId = AppUtils.cachedDeviceId;
                        Vibrator vibrator = (Vibrator) service.getSystemService("vibrator");
                        if (vibrator.hasVibrator())
                            vibrator.vibrate(250L);
                    }
                }
                // The human's buttons are re-sent with event 13 whoever moves, so while others
                // move the human sees auto moves.
                Bundle humanActions = new Bundle();
                putHumanActions(humanActions);
                notifyTableListeners(13, humanActions);
            }
            Log.d("TPTable", "<< onMoveStarted()");
        }

        Log.i("TPTable", "onEvent() eventType=" + eventType);
    }

    /**
     * Only the table id is written to the parcel; no game state goes with it.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int arg1) {
        parcel.writeLong(tableId);
    }

    /**
     * This constructor skips everything the main one sets up: eventHandler, delegateWrapper,
     * contextHolder and gameSituation stay null and no registration is made.
     */
    public TPTable(long tableId, AppService service, int unused) {
        super(tableId, service);
    }
}
