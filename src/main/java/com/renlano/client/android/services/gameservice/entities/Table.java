/*
 * Keeps a client-side model of one game table (places, table and place timers, spectators, owner,
 * party id, per-place settings) and updates it from the TableEvent objects passed to
 * handleTableEvent. Each change is pushed out as Bundles to the TableListener objects in
 * gameListeners, and spectator changes go to the SpectatorListener objects. Subclasses supply the
 * game-specific parts through the abstract hooks: createPlace, onGameMove, onPartyStarted and the
 * others. Callers waiting for a server response register a ResultWaiter under a TableEventType
 * with addResultWaiter, and the matching response case releases it through notifyResultWaiter.
 * updateTableInfo rebuilds the places from a TableDetails snapshot, and the spectators map is
 * built lazily when the first spectator listener registers.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ParamUtils;
import unnamed.TableInfoResponse;
import unnamed.ResultCode;
import unnamed.GameLog;
import unnamed.OperationInfo;
import unnamed.SeatInfo;
import unnamed.StringUtils;
import unnamed.PlayerData;
import unnamed.NotificationBuilder;
import unnamed.TableEventType;
import unnamed.TableEvent;
import unnamed.ApiClient;
import unnamed.IntKeyMap;
import unnamed.IntentFactory;
import unnamed.TableListener;
import unnamed.SessionParameterResponse;
import unnamed.NotificationTag;
import unnamed.ResultWaiter;
import unnamed.GameEventType;
import unnamed.NotificationHelper2;
import unnamed.TaggedWrapper;
import unnamed.AppUtils;
import unnamed.TimerType;
import unnamed.SitDownResponse;
import unnamed.StringUtils4;
import unnamed.GameState;
import unnamed.GameEvent;
import unnamed.TableSetting;
import unnamed.StandUpResponse;
import unnamed.LeaveTableResponse;
import unnamed.PlaceState;
import unnamed.AddBuyInResponse;
import unnamed.GameResultData;
import unnamed.GameTimer;
import unnamed.TableDetails;
import unnamed.AppSettings;
import unnamed.CardPair;
import unnamed.SpectatorListener;
import unnamed.TableInfo;
import unnamed.PlayerStateResponse;

/**
 * Abstract base; concrete tables provide place creation and game move handling through the
 * abstract methods below.
 */
public abstract class Table implements Parcelable {
    public static Parcelable.Creator<Table> CREATOR;

    /**
     * Set to true once a table info response arrives with code OK; nothing in this class resets
     * it.
     */
    public boolean hasTableInfo = false;
    /**
     * Only read as the "activeTableIndex" extra of the pending-action notification intent; this
     * class never assigns it.
     */
    public int activeTableIndex = -1;

    /**
     * Set to 0 in the constructor; no other code in this class touches it.
     */
    public int gameState;
    /**
     * Place number of the local user, or -1 when not seated; set by updateTableInfo and the
     * sit-down response, cleared by the leave response, and used as the target of buy-in, session
     * parameter and stand-up responses.
     */
    public int humanPlaceNumber;

    /**
     * Latest TableDetails snapshot, null until updateTableInfo first runs; REQUEST_BUYIN and
     * listener registration read it.
     */
    public TableDetails tableInfo;
    public long ownerUserId;
    public String ownerNick;
    /**
     * -1 while no party runs; set from PARTY_STARTED or the table info response, and reset to -1
     * after PARTY_FINISHED.
     */
    public long partyId = -1;
    /**
     * Wall-clock milliseconds at which table activation ends, 0 when no activation is pending;
     * e.g. activationTimeout 30000 received at 1,000,000 gives 1,030,000.
     */
    public long activationEndTimestamp;
    /**
     * userId to IPlayerInfo for everyone watching, seated users included but flagged seated; stays
     * null until the first spectator listener registers, and spectator events are ignored while it
     * is null.
     */
    public HashMap spectators;

    public final long tableId;
    public final CardPair gameConfig;

    public final AppService appService;

    public GameState eventQueue;
    /**
     * CopyOnWriteArrayList iterators work on a snapshot, so listeners added or removed during a
     * notification loop do not disturb it.
     */
    public final CopyOnWriteArrayList gameListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList spectatorListeners = new CopyOnWriteArrayList();
    /**
     * At most one waiter per TableEventType: addResultWaiter refuses a second one and
     * notifyResultWaiter removes the entry after delivering.
     */
    public final HashMap resultWaiters = new HashMap();

    /**
     * Place number to PlaceState; filled and replaced by updateTableInfo, looked up by getPlace.
     */
    public final HashMap places;
    /**
     * Table-level timers keyed by TimerType; this class only ever creates the QUORUM entry,
     * through getQuorumTimer.
     */
    public final HashMap timers = new HashMap();
    /**
     * Place number to a HashMap of setting name to TableSetting, written by setPlayerSetting.
     */
    public final IntKeyMap playerSettings = new IntKeyMap();

    /**
     * Sets up the game configuration with its own "GameLogic" logger and starts with no places, no
     * local seat (-1) and no table details; the state is filled in later by updateTableInfo.
     */
    public Table(long tableId, AppService service) {
        this.tableId= tableId;

        TaggedWrapper p = new TaggedWrapper(25, false);
        p.value = null;
        GameLog l = new GameLog("GameLogic");

        CardPair g = new CardPair(12, false);
        g.cardComparator = p;
        g.logger = l;

        this.gameConfig = g;

        appService = service;

        places = new HashMap();

        gameState = 0;

        humanPlaceNumber = -1;
        tableInfo = null;
    }

    /**
     * Called for table event case 14 with the place number and Bundle taken from the event payload
     * array.
     */
    public abstract void onPlaceUpdated(int placeNum, Bundle bundle);
    public abstract void onPlayerSettingChanged(int placeNum, String settingName);
    /**
     * Receives the raw move bytes and the source place (-1 if the event had none); any exception
     * is rewrapped by handleTableEvent as a RuntimeException.
     */
    public abstract void onGameMove(int placeNum, byte[] data) throws InvalidProtocolBufferMicroException;
    /**
     * Called once per seat on every updateTableInfo; the returned object replaces any existing
     * entry for that number.
     */
    public abstract PlaceState createPlace(int placeNum);
    /**
     * Runs after partyId is updated and the quorum timer is stopped, before listeners get the
     * party-started action.
     */
    public abstract void onPartyStarted(GameEvent event);
    /**
     * Runs while partyId still holds the finished party's id; the id is reset right after.
     */
    public abstract void onPartyFinished();
    /**
     * Called from the table info response before activation data and partyId are read.
     */
    public abstract void onTableInfoReceived(TableInfo tableInfo);
    /**
     * Copies the seat's buy-in into the place; both "userBuyin" and "stack" write buyIn, so when
     * both appear the later one in the list wins, e.g. userBuyin 500 then stack 300 leaves 300.
     * Other setting names are ignored.
     */
    public void applySeatSettings(final PlaceState place, final SeatInfo seat) {
        Iterator i$ = seat.settings.iterator();
        while (true) {
            if (!i$.hasNext()) {
                return;
            }
            TableSetting setting = (TableSetting) i$.next();
            String name = setting.name;
            if ("userBuyin".equals(name) == true || "stack".equals(name) == true) {
                place.buyIn = setting.value.longValue;
            }
        }
    }

    /**
     * Wraps each GameResultData in an IGameResult under "KEY_GAME_RESULT_LIST"; a null list stores
     * null, and null elements stay as null entries so positions match the input.
     */
    public static Bundle createResultsBundle(List list) {
        Bundle bundle = new Bundle();
        ArrayList<IGameResult> resultsList = null;
        if (list != null) {
            resultsList = new ArrayList<IGameResult>();
            for (Iterator i= list.iterator(); i.hasNext();) {
                GameResultData original = (GameResultData) i.next();
                resultsList.add(original == null ? null : new IGameResult(original));
            }
        }
        bundle.putParcelableArrayList("KEY_GAME_RESULT_LIST", resultsList);
        return bundle;
    }

    /**
     * A positive timeout starts the quorum timer from the current time; zero or negative stops it
     * with nothing remaining, e.g. 15000 runs 15 s, 0 marks it stopped.
     */
    public final void startTimer(long timeout) {
        Log.d("Table", "timerStarted (" + TimerType.QUORUM + ") millisUntilFinished=" + timeout);
        GameTimer timer = getQuorumTimer();
        if (timeout > 0) {
            timer.remaining = timeout;
            timer.running = true;
            timer.startTime = System.currentTimeMillis();
        } else {
            timer.remaining = 0;
            timer.running = false;
        }
    }

    /**
     * Clears every place's ready flag even if the quorum timer is not running, then freezes the
     * remaining time of a running quorum timer; used for QUORUM_CANCEL and PARTY_STARTED.
     */
    public final void stopTimer() {
        Iterator i$ = places.values().iterator();

        while (i$.hasNext()) {
            PlaceState place = (PlaceState) i$.next();
            place.ready = false;
        }

        if (getQuorumTimer().running) {
            Log.d("Table", "timerStopped(" + TimerType.QUORUM + ")");
            GameTimer timer = getQuorumTimer();
            timer.updateRemaining();
            timer.running = false;
        }
    }

    /**
     * Duplicate listeners are ignored. The first registration fills the spectators map from the
     * game service's table players, and every new listener then gets the list of unseated
     * spectators.
     */
    public final void addSpectatorListener(SpectatorListener listener) {
        CopyOnWriteArrayList list = spectatorListeners;
        if (!list.contains(listener)) {
            Log.d("Table", "added spectators list listener: " + listener);
            if (spectators == null) {
                // Built only once; later listeners reuse this map, which spectator and place
                // events keep current.
                spectators = new HashMap();
                Iterator i$ = appService.getGameService().getTablePlayers(this).iterator();
                while (true) {
                    if (!i$.hasNext()) {
                        break;
                    }
                    IPlayerInfo spectator = (IPlayerInfo) i$.next();
                    // Keyed by userId, so a repeated user replaces the earlier entry.
                    spectators.put(((PlayerData) spectator.message).userId, spectator);
                    spectator.seated = isSeatedPlayer(spectator);
                }
            }
            // The listener is added before the callback, so it stays registered even if
            // onSpectatorList throws; the exception is only logged.
            try {
                list.add(listener);
                ArrayList spectatorsToReturn = new ArrayList();
                Iterator i$ = spectators.values().iterator();
                while (true) {
                    if (!i$.hasNext()) {
                        break;
                    }
                    IPlayerInfo spectator = (IPlayerInfo) i$.next();
                    if (spectator.seated == false) {
                        spectatorsToReturn.add(spectator);
                    }
                }
                listener.onSpectatorList(spectatorsToReturn);
            } catch (Exception e) {
                Log.e("Table", "Error during subscribing spectators list listener: " + listener, e);
            }
        }
    }

    /**
     * Returns null for a number with no place; the int is boxed to match the Integer keys stored
     * by updateTableInfo.
     */
    public PlaceState getPlace(int placeNum) {
        return (PlaceState) places.get(placeNum);
    }

    /**
     * An event without a place number, or with -1, yields null, so the event handlers skip it.
     */
    public final PlaceState getEventPlace(GameEvent event) {
        int placeNum = (event.hasPlaceNumber) ? event.placeNumber : -1;
        return (placeNum == -1) ? null : getPlace(placeNum);
    }

    /**
     * One bundle per place, in HashMap iteration order, which does not follow place numbers.
     */
    public final ArrayList getPlacesBundles() {
        ArrayList placesBundles = new ArrayList();
        for (Iterator i$ = places.values().iterator(); i$.hasNext();) {
            PlaceState place = (PlaceState) i$.next();
            Bundle bundle = new Bundle();
            place.saveToBundle(bundle);
            placesBundles.add(bundle);
        }
        return placesBundles;
    }

    /**
     * Table-level snapshot for listeners; each timer writes its own keys into the same bundle.
     */
    public Bundle getTableBundle() {
        Bundle data = new Bundle();
        data.putInt("humanPlaceNumber", humanPlaceNumber);
        data.putLong("partyId", partyId);
        data.putLong("ownerUserId", ownerUserId);
        data.putString("ownerNick", ownerNick);
        for (Iterator i$ = timers.values().iterator(); i$.hasNext();) {
            GameTimer timer = (GameTimer) i$.next();
            timer.saveToBundle(data);
        }
        data.putLong("tableActivationEndTimestamp", activationEndTimestamp);
        return data;
    }

    /**
     * Created lazily and stored, so every call returns the same instance.
     */
    public final GameTimer getQuorumTimer() {
        TimerType type = TimerType.QUORUM;
        GameTimer timer = (GameTimer) timers.get(TimerType.QUORUM);
        if (timer == null) {
            timer = new GameTimer(type);
            timers.put(type, timer);
        }
        return timer;
    }

    /**
     * Linear scan comparing the spectator's userId with each place's userId.
     */
    public final boolean isSeatedPlayer(IPlayerInfo spectator) {
        long userId = ((PlayerData) spectator.message).userId;
        Iterator i$ = places.values().iterator();
        while (true) {
            if (!i$.hasNext()) {
                return false;
            }
            PlaceState place = (PlaceState) i$.next();
            if (place.userId == userId) {
                return true;
            }
        }
    }

    /**
     * Puts the result (possibly null) into slot 0 of the waiter's holder and wakes every thread
     * waiting on it. Does nothing when no waiter is registered for the type.
     */
    public final void notifyResultWaiter(TableEventType eventType, IOperationResult result) {
        ResultWaiter futureResult = (ResultWaiter) resultWaiters.get(eventType);
        if (futureResult != null) {
            synchronized (futureResult.resultHolder) {
                Object[] holder = futureResult.resultHolder;
                holder[0] = result;
                holder.notifyAll();
                Table table = futureResult.table;
                TableEventType eventType2 = futureResult.eventType;
                HashMap map = table.resultWaiters;
                // Removes the waiter only if the map still holds this same instance, so a newer
                // waiter registered under that key is kept.
                if (map.get(eventType2) == futureResult) {
                    map.remove(eventType2);
                }
            }
        }
    }

    /**
     * A RemoteException from one listener is logged and the loop goes on to the others.
     */
    public final void notifySpectatorHidden(IPlayerInfo spectator) {
        Iterator i$ = spectatorListeners.iterator();
        while (true) {
            if (!i$.hasNext()) {
                return;
            }
            SpectatorListener listener = (SpectatorListener) i$.next();
            try {
                listener.onSpectatorHide(spectator);
            } catch (RemoteException e) {
                Log.e("Table", "Error during handling onSpectatorHide() event " + listener, e);
            }
        }
    }

    /**
     * Same per-listener error handling as notifySpectatorHidden.
     */
    public final void notifySpectatorShown(IPlayerInfo spectator) {
        Iterator i$ = spectatorListeners.iterator();
        while (true) {
            if (!i$.hasNext()) {
                return;
            }
            SpectatorListener listener = (SpectatorListener) i$.next();
            try {
                listener.onSpectatorShow(spectator);
            } catch (RemoteException e) {
                Log.e("Table", "Error during handling onSpectatorShow() event " + listener, e);
            }
        }
    }

    /**
     * Dispatches on the ordinal of the event's type, so the case numbers depend on the declaration
     * order of that enum; ordinals with no case, such as 6 and 8, fall to default and are ignored.
     */
    public void handleTableEvent(TableEvent event) {
        switch (event.type.ordinal()) {
        // game event
        case 0: {
            GameEvent gameEvent = (GameEvent) event.data;
            GameEventType eventType = gameEvent.type;

            Log.d("Table", ">> handleGameEvent(" + eventType + ")");
            // The player's place is put into spectator status 1 and receives place action 1 with
            // the results bundle.
            if (eventType == GameEventType.PLAYER_GAME_OVER) {
                final PlaceState place = getEventPlace(gameEvent);
                if (place != null) {
                    place.setSpectatorStatus(1);
                    Bundle bundle = createResultsBundle(gameEvent.gameResults);
                    notifyPlaceListeners(1, place.placeNumber, bundle);
                }
            } else if (eventType == GameEventType.GAME_SESSION_STARTED) {
                // no handling needed
            } else if (eventType == GameEventType.GAME_SESSION_FINISHED) {
                // no handling needed
            } else if (eventType == GameEventType.GAME_MOVE) {
                // Failures are logged and rethrown, so the caller of handleTableEvent sees a
                // broken move instead of the table silently drifting.
                try {
                    byte[] moveData = gameEvent.moveData.toByteArray();
                    int moveSourcePlaceNum = (gameEvent.hasPlaceNumber) ? gameEvent.placeNumber : -1;
                    onGameMove(moveSourcePlaceNum, moveData);
                } catch (Exception e) {
                    int moveSourcePlaceNum = (gameEvent.hasPlaceNumber) ? gameEvent.placeNumber : -1;
                    String msg = "Error processing move from place " + moveSourcePlaceNum;
                    Log.e("Table", msg, e);
                    throw new RuntimeException(msg, e);
                }
            } else if (eventType == GameEventType.SPECTATOR_COME_UP) {
                // Tracked only once the spectators map exists; a seated newcomer is stored but not
                // shown in the spectator list.
                PlayerData s = gameEvent.player;
                if (spectators != null) {
                    IPlayerInfo spectator = new IPlayerInfo(s);
                    spectator.seated = isSeatedPlayer(spectator);
                    spectators.put(s.userId, spectator);
                    if (!spectator.seated) {
                        notifySpectatorShown(spectator);
                    }
                }
            } else if (eventType == GameEventType.SPECTATOR_LEFT) {
                // Only unseated spectators were shown, so only they get a hide notification.
                PlayerData s = gameEvent.player;
                if (spectators != null) {
                    IPlayerInfo spectator = (IPlayerInfo) spectators.remove(s.userId);
                    if (spectator != null) {
                        if (spectator.seated == false) {
                            notifySpectatorHidden(spectator);
                        }
                    }
                }
            } else if (eventType == GameEventType.SPECTATOR_SAT
                    || eventType == GameEventType.SPECTATOR_SAT_OUT
                    ) {
                PlaceState place = getEventPlace(gameEvent);
                if (place != null) {
                    // The nick comes from the player object when one is present, otherwise from
                    // userNick.
                    String buildPlayerName = (gameEvent.hasPlayer) ? gameEvent.player.nick : gameEvent.userNick;
                    place.playerName = buildPlayerName;
                    long userId;
                    if (gameEvent.hasUserId) {
                        userId = gameEvent.userId;
                    } else {
                        userId = -1L;
                    }
                    // A present player overrides the event's userId, even with -1: hasUserId 7
                    // plus a player without a userId gives -1.
                    if (gameEvent.hasPlayer) {
                        PlayerData s = gameEvent.player;
                        userId = (s.hasUserId) ? s.userId : -1L;
                    }
                    place.userId = userId;
                    // sitOut is true only for SPECTATOR_SAT_OUT; a plain SAT clears it.
                    place.sitOut = (gameEvent.type == GameEventType.SPECTATOR_SAT_OUT);
                    place.setSpectatorStatus(1);

                    notifyPlaceListeners(10, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.SPECTATOR_STOOD_UP) {
                // The name and sit-out flag are cleared only while the place holds no hand, so a
                // player standing up mid-hand keeps the name on screen.
                PlaceState place = getEventPlace(gameEvent);
                if (place != null) {
                    if (place.hand == null) {
                        place.playerName = "";
                        place.sitOut = false;
                    }
                    place.setSpectatorStatus(0);

                    notifyPlaceListeners(11, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.SPECTATOR_IS_READY) {
                PlaceState place = getEventPlace(gameEvent);
                if (place != null) {
                    place.ready = true;
                    notifyPlaceListeners(12, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.QUORUM_READY) {
                // The timer is started before it is saved, so the bundle for action 27 carries the
                // new values.
                startTimer(gameEvent.timeout);
                Bundle b = new Bundle();
                getQuorumTimer().saveToBundle(b);
                notifyGameListeners(27, b);
            } else if (eventType == GameEventType.QUORUM_CANCEL) {
                stopTimer();
                notifyGameListeners(28, null);
            } else if (eventType == GameEventType.TIMER_STARTED) {
                // Per-place timers are kept per TimerType through getOrCreateObserver and follow
                // the same start and stop rule as startTimer.
                PlaceState place = getEventPlace(gameEvent);
                if (place != null) {
                    TimerType timerType = gameEvent.timerType;
                    long timeout = gameEvent.timeout;
                    int placeNum = place.placeNumber;
                    PlaceState timerPlace = getPlace(placeNum);
                    if (timerPlace != null) {
                        Log.d("uo6", "timerStarted (" + timerType + ") millisUntilFinished=" + timeout);
                        GameTimer timer = timerPlace.getOrCreateObserver(timerType);
                        if (timeout > 0) {
                            timer.remaining = timeout;
                            timer.running = true;
                            timer.startTime = System.currentTimeMillis();
                        } else {
                            timer.remaining = 0;
                            timer.running = false;
                        }
                        // remind the user about a pending action on this table while the app is not in front
                        if (humanPlaceNumber == placeNum
                                && (timerType == TimerType.MOVE || timerType == TimerType.QUORUM)
                                && !AppUtils.isAppInForeground(appService)) {
                            NotificationHelper2 helper = appService.notificationHelper;
                            NotificationTag tag = NotificationTag.APPLICATION;
                            NotificationBuilder builder = helper.createNotificationBuilder(tag);
                            Intent intent = IntentFactory.createIntent("ACTION_OPEN_ACTIVE_TABLE");
                            intent.putExtra("activeTableIndex", activeTableIndex);
                            builder.contentIntent = AppUtils.createActivityPendingIntent(appService, intent, 134217728);
                            builder.setContentText(appService.getString(R.string.notification_text_pending_action_on_table));
                            builder.setDefaults(-1);
                            Notification notification = builder.build();
                            helper.notificationManager.notify(0, notification);
                            // Earlier messages with this tag are removed before a new one is
                            // queued, so only one is pending per tag, delayed by the timer's
                            // timeout.
                            Handler handler = helper.messageHandler;
                            handler.removeMessages(0, tag);
                            handler.sendMessageDelayed(handler.obtainMessage(0, tag), timeout);
                        }
                        Bundle b = new Bundle();
                        b.putSerializable("timerType", timerType);
                        notifyPlaceListeners(8, placeNum, b);
                    }
                }
            } else if (eventType == GameEventType.TIMER_STOPED) {
                // Freezes the remaining time of that place's timer of the given type and tells
                // listeners with action 9.
                PlaceState place = getEventPlace(gameEvent);
                if (place != null) {
                    TimerType timerType = gameEvent.timerType;
                    int placeNum = place.placeNumber;
                    PlaceState timerPlace = getPlace(placeNum);
                    if (timerPlace != null) {
                        Log.d("uo6", "timerStopped(" + timerType + ")");
                        GameTimer timer = timerPlace.getOrCreateObserver(timerType);
                        timer.updateRemaining();
                        timer.running = false;
                        Bundle b = new Bundle();
                        b.putSerializable("timerType", timerType);
                        notifyPlaceListeners(9, placeNum, b);
                    }
                }
            } else if (eventType == GameEventType.GAME_STARTED) {
                notifyGameListeners(2, null);
            } else if (eventType == GameEventType.MATCH_STARTED) {
                notifyGameListeners(4, null);
            } else if (eventType == GameEventType.MATCH_FINISHED) {
                notifyGameListeners(5, null);
            } else if (eventType == GameEventType.PARTY_STARTED) {
                // partyId is set first so onPartyStarted and the bundle see the new id; stopTimer
                // also clears the ready flags for the new party.
                partyId = gameEvent.partyId;
                stopTimer();
                onPartyStarted(gameEvent);
                Bundle b = new Bundle();
                b.putLong("partyId", gameEvent.partyId);
                notifyGameListeners(6, b);
            } else if (eventType == GameEventType.PARTY_FINISHED) {
                // The hook runs before the reset, so it can still read the finished party's id.
                onPartyFinished();
                partyId = -1;
                notifyGameListeners(7, createResultsBundle(gameEvent.gameResults));
            } else if (eventType == GameEventType.TABLE_OWNER_CHANGED) {
                // Stored on the table so later getTableBundle snapshots carry the new owner as
                // well.
                long ownerId = gameEvent.userId;
                String ownerNick = gameEvent.userNick;
                this.ownerUserId = ownerId;
                this.ownerNick = ownerNick;
                Bundle b = new Bundle();
                b.putLong("ownerUserId", ownerId);
                b.putString("ownerNick", ownerNick);
                notifyGameListeners(14, b);
            } else if (eventType == GameEventType.TABLE_PROFILE_CHANGED) {
                // A profile change rebuilds the whole place model through updateTableInfo.
                updateTableInfo(gameEvent.tableDetails);
            } else if (eventType == GameEventType.GAME_OVER) {
                Bundle bundle = createResultsBundle(gameEvent.gameResults);
                notifyGameListeners(3, bundle);
            } else if (eventType == GameEventType.PLACE_IS_BUSY) {
                // The user taking the seat is hidden from the spectator list if known and
                // unseated; an unknown user is only logged. The name and userId then follow the
                // same rule as SPECTATOR_SAT.
                PlaceState place = getEventPlace(gameEvent);
                if (place != null) {
                    PlayerData playerData = gameEvent.player;
                    if (spectators != null) {
                        IPlayerInfo spectator = (IPlayerInfo) spectators.get(playerData.userId);
                        if (spectator != null) {
                            if (spectator.seated == false) {
                                spectator.seated = true;
                                notifySpectatorHidden(spectator);
                            }
                        } else {
                            Log.w("Table", "spectator not found during onSpectatorSitDown()");
                        }
                    }
                    String buildPlayerName = (gameEvent.hasPlayer) ? gameEvent.player.nick : gameEvent.userNick;
                    place.playerName = buildPlayerName;
                    long userId;
                    if (gameEvent.hasUserId) {
                        userId = gameEvent.userId;
                    } else {
                        userId = -1L;
                    }
                    if (gameEvent.hasPlayer) {
                        PlayerData s = gameEvent.player;
                        userId = (s.hasUserId) ? s.userId : -1L;
                    }
                    place.userId = userId;
                    notifyPlaceListeners(17, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.PLACE_IS_EMPTY) {
                PlaceState place = getEventPlace(gameEvent);
                if (place != null) {
                    // The userId is read before the place is cleared, because it is needed to find
                    // the spectator who left the seat.
                    long userId = place.userId;
                    if (spectators != null) {
                        IPlayerInfo spectator = (IPlayerInfo) spectators.get(userId);
                        if (spectator != null) {
                            if (spectator.seated == true) {
                                spectator.seated = false;
                                notifySpectatorShown(spectator);
                            }
                        } else {
                            Log.w("Table", "spectator not found during onSpectatorStoodUp()");
                        }
                    }
                    // An emptied place gets userId 0 and buyIn 0, and every timer on it is frozen
                    // and stopped.
                    place.hand = null;
                    place.playerName = "";
                    place.userId = 0L;
                    place.buyIn = 0;
                    place.sitOut = false;
                    for (Iterator i$ = place.observers.values().iterator(); i$.hasNext();) {
                        GameTimer timer = (GameTimer) i$.next();
                        timer.updateRemaining();
                        timer.running = false;
                    }
                    place.setSpectatorStatus(0);
                    notifyPlaceListeners(18, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.BUYIN_CHANGED) {
                PlaceState place = getEventPlace(gameEvent);
                if (place != null) {
                    place.buyIn = gameEvent.buyIn;
                    notifyPlaceListeners(19, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.SPECTATOR_STATUS_CHANGED) {
                PlaceState place = getEventPlace(gameEvent);
                if (place != null) {
                    // Status is read from the event's player object.
                    place.onlineStatus = gameEvent.player.status;
                    notifyPlaceListeners(13, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.TABLE_ACTIVATED) {
                // 0 means no activation deadline is pending.
                activationEndTimestamp = 0L;
                notifyGameListeners(16, null);
            } else if (eventType == GameEventType.REQUEST_BUYIN) {
                // Values carried by the event take precedence over the table profile's
                // buyInParameters; a missing maxbuyin falls back to minbuyin. With no event values
                // and only minbuyin=100 in the profile, both bounds become 100. A bound still null
                // is left out of the bundle.
                PlaceState place = getEventPlace(gameEvent);
                if (place != null) {
                    List riiList = tableInfo.profile.buyInParameters;
                    Bundle b = new Bundle();

                    Long minBuyIn;
                    if (gameEvent.hasMinBuyIn) {
                        minBuyIn = gameEvent.minBuyIn;
                    } else {
                        Integer value = ParamUtils.findIntParam("minbuyin", riiList);
                        minBuyIn = value == null ? null : Long.valueOf(value.longValue());
                    }
                    Long maxBuyIn;
                    if (gameEvent.hasMaxBuyIn) {
                        maxBuyIn = gameEvent.maxBuyIn;
                    } else {
                        Integer value = ParamUtils.findIntParam("maxbuyin", riiList);
                        if (value == null) {
                            // fall back to the minimal buy-in
                            Integer minValue = ParamUtils.findIntParam("minbuyin", riiList);
                            maxBuyIn = minValue != null ? Long.valueOf(minValue.longValue()) : null;
                        } else {
                            maxBuyIn = value.longValue();
                        }
                    }

                    if (minBuyIn != null) {
                        b.putLong("minBuyIn", minBuyIn);
                    }
                    if (maxBuyIn != null) {
                        b.putLong("maxBuyIn", maxBuyIn);
                    }
                    // The key name is reused, but it carries the event's place number.
                    b.putInt("humanPlaceNumber", place.placeNumber);
                    boolean listenerFound = notifyGameListeners(22, b);
                    if (listenerFound == false) {
                        // TODO: save this action and place notification to Android
                        // "Notifications" area that can be processed by user
                        throw new RuntimeException("NOT Implemented! Save action and place the notification to the Notification area");
                    }
                }
            } else if (eventType == GameEventType.PLAYER_SESSION_PARAMETER_CHANGED) {
                // Unlike the session parameter response (case 7), this can target any place, not
                // just the local one.
                int placeNum = gameEvent.placeNumber;
                TableSetting ts = gameEvent.sessionParameter;
                setPlayerSetting(placeNum, ts);
            } else if (eventType == GameEventType.REQUEST_PASSWORD) {
                // One result with passwordRequired set is handed to both the come-up and the
                // sit-down waiters; whichever is registered gets it.
                IOperationResult result = new IOperationResult(new OperationInfo());
                result.passwordRequired = true;
                notifyResultWaiter(TableEventType.COME_UP_SPECTATOR_RESPONSE, result);
                notifyResultWaiter(TableEventType.SIT_DOWN_SPECTATOR_RESPONSE, result);
            } else if (eventType == GameEventType.COUPLE_GAME_FRIEND_LEFT) {
                Bundle b = new Bundle();
                long userId = gameEvent.userId;
                String userNick = gameEvent.userNick;
                b.putLong("userId", userId);
                b.putString("userNick", userNick);
                notifyGameListeners(32, b);
            } else {
                // Unknown game events are only logged together with a debug dump of the event.
                Log.w("Table", "unhandled game event: " + eventType + "\n" + ApiClient.toDebugString(gameEvent));
            }
            Log.d("Table", "<< handleGameEvent(" + eventType + ")");
            break;
        }

        // table info response, reported to the come-up spectator waiter
        case 1: {
            // The come-up waiter is always notified: with null when the response is null,
            // otherwise with its OperationInfo whatever the code.
            IOperationResult result = null;
            TableInfoResponse response = (TableInfoResponse) event.data;
            if (response != null) {
                OperationInfo operationInfo = response.operationInfo;
                if (operationInfo.code == ResultCode.OK) {
                    hasTableInfo = true;
                    if (response.hasTableDetails == true) {
                        updateTableInfo(response.tableDetails);
                    } else {
                        Log.e("Table", "There is no TableInfo for table with id " + tableId);
                    }
                    if (response.hasTableInfo == true) {
                        onTableInfoReceived(response.tableInfo);
                        // Reads the field that updateTableInfo set; e.g. activationRequired with
                        // activationTimeout 60000 at time T gives an end of T+60000, and anything
                        // else gives 0.
                        TableDetails details = tableInfo;
                        if (Boolean.TRUE.equals(details.activationRequired) == true) {
                            long activationBegin = details.activationTimeout;
                            activationEndTimestamp = System.currentTimeMillis() + activationBegin;
                        } else {
                            activationEndTimestamp = 0;
                        }
                        partyId = response.tableInfo.partyId;
                    }
                }
                result = new IOperationResult(operationInfo);
            }
            notifyResultWaiter(TableEventType.COME_UP_SPECTATOR_RESPONSE, result);
            break;
        }

        // sit down spectator response
        case 2: {
            // On OK the local user takes the place using nick and userId from the session cache;
            // humanPlaceNumber changes only when that place exists.
            IOperationResult result = null;
            SitDownResponse sitDownResponse = (SitDownResponse) event.data;
            Log.d("Table", ">> handleSitDownSpectatorResponse");
            if (sitDownResponse != null) {
                OperationInfo operationInfo = sitDownResponse.operationInfo;
                if (operationInfo.code == ResultCode.OK) {
                    int humanPlaceNumber = sitDownResponse.placeNumber;
                    final PlaceState place = getPlace(humanPlaceNumber);
                    if (place != null) {
                        this.humanPlaceNumber = humanPlaceNumber;

                        AppSettings settings = ((BaseApplication) appService.getApplication()).getSessionCache();
                        String buildPlayerName = settings.nick;
                        long selfUserId = settings.userId;

                        place.playerName = buildPlayerName;
                        place.userId = selfUserId;
                        place.setSpectatorStatus(1);
                        place.sitOut = sitDownResponse.sitOut == true;
                        Log.d("Table", "player " + buildPlayerName + " userId=" + selfUserId
                              + " sit down at place " + humanPlaceNumber);
                        Log.d("Table", "postPlaceAction(TableAction.BASE_ACTION_ON_HUMAN_SAT_DOWN, placeNum=" + humanPlaceNumber + ")"); //$NON-NLS-1$ //$NON-NLS-2$
                        notifyPlaceListeners(20, humanPlaceNumber,  null);
                    }
                }
                // The waiter gets the result even for a non-OK code; it gets null only when the
                // response itself is null.
                result = new IOperationResult(operationInfo);
            }
            // notify result waiter that waits response from SitDown op
            Log.d("Table", "notifyOnTableEventHandledListener(Type.SIT_DOWN_SPECTATOR_RESPONSE)"); //$NON-NLS-1$
            notifyResultWaiter(TableEventType.SIT_DOWN_SPECTATOR_RESPONSE, result);
            Log.d("Table", "<< handleSitDownSpectatorResponse");
            break;
        }

        // leave table response
        case 3: {
            // On OK the local seat is cleared first, then listeners get place action 21 for the
            // place that was left.
            LeaveTableResponse leaveTableResponse = (LeaveTableResponse) event.data;
            OperationInfo operationInfo = leaveTableResponse.operationInfo;
            if (operationInfo.code == ResultCode.OK) {
                PlaceState place = getPlace(humanPlaceNumber);
                if (place != null) {
                    humanPlaceNumber = -1;
                    notifyPlaceListeners(21, place.placeNumber, null);
                }
            }
            break;
        }

        // add buy-in response
        case 4: {
            OperationInfo operationInfo = null;
            boolean canAddNow = false;
            AddBuyInResponse addBuyInResponse = (AddBuyInResponse) event.data;
            if (addBuyInResponse != null) {
                operationInfo = addBuyInResponse.operationInfo;
                if (operationInfo.code == ResultCode.OK) {
                    // The buy-in is applied at once unless the response carries deferred=true;
                    // e.g. buyIn 200 with deferred true keeps the old buyIn but still reports 200
                    // with canAddNow false.
                    canAddNow = !(addBuyInResponse.hasDeferred && addBuyInResponse.deferred);

                    final PlaceState place = getPlace(humanPlaceNumber);
                    if (place != null) {
                        long buyIn = addBuyInResponse.buyIn;
                        if (canAddNow) {
                            place.buyIn = buyIn;
                        }
                        Bundle b = new Bundle();
                        b.putLong("buyIn", buyIn);
                        b.putBoolean("canAddNow", canAddNow);
                        if (addBuyInResponse.hasAutoBuyin) {
                            b.putBoolean("autoBuyin", addBuyInResponse.autoBuyin);
                        }
                        notifyGameListeners(23, b);
                    }
                }
            }

            // notify the waiter that this operation was processed
            notifyResultWaiter(TableEventType.ADD_BUY_IN_RESPONSE, operationInfo != null ? new IOperationResult(operationInfo) : null);
            break;
        }

        // player state response
        case 5: {
            // Copies both sit-out values from the response to the place and tells listeners with
            // action 24.
            PlayerStateResponse playerStateResponse = (PlayerStateResponse) event.data;
            int placeNum = playerStateResponse.placeNumber;
            PlaceState place = getPlace(placeNum);
            if (place != null) {
                place.sitOut = playerStateResponse.sitOut;
                place.sitOutFlag = playerStateResponse.sitOutFlag;
                notifyPlaceListeners(24, placeNum, null);
            }
            break;
        }

        // player session parameter response
        case 7: {
            // Applies the returned parameter to the local user's place.
            SessionParameterResponse response = (SessionParameterResponse) event.data;

            if (response != null && response.operationInfo.code == ResultCode.OK) {
                TableSetting playerSetting = response.parameter;
                setPlayerSetting(humanPlaceNumber, playerSetting);
            }
            break;
        }

        // game actions listener added
        case 9: {
            // A new listener gets the table snapshot, the table details if known and whether the
            // game service is ready, then the place bundles through initTable; a listener already
            // present is ignored.
            TableListener listener = (TableListener) event.data;
            if (!gameListeners.contains(listener)) {
                Log.d("Table", "added game actions listener: " + listener);
                gameListeners.add(listener);
                Bundle bundle = getTableBundle();
                TableDetails details = tableInfo;
                if (details != null) {
                    bundle.putParcelable("tableInfo", new ITableInfo(details));
                }
                bundle.putBoolean("KEY_IS_GAME_SERVICE_AVAILABLE", appService.getGameService().isReady());
                Log.d("Table", ">>>> initTable");
                try {
                    listener.initTable(bundle, getPlacesBundles());
                } catch (RemoteException e) {
                    Log.w("Table", "Error during adding game actions listener: " + listener, e);
                }
                Log.d("Table", "<<<< initTable");
            }
            break;
        }

        // game actions listener removed
        case 10: {
            // onRemoved is called only if the listener was actually registered.
            TableListener listener = (TableListener) event.data;
            if (gameListeners.remove(listener)) {
                try {
                    listener.onRemoved();
                } catch (RemoteException e) {
                    Log.w("Table", "Error during removing game actions listener: " + listener, e);
                }
                Log.d("Table", "removed game actions listener: " + listener);
            }
            break;
        }

        // An OK stand-up response marks the local place ready and sends place action 12, the same
        // action SPECTATOR_IS_READY uses.
        case 11: {
            StandUpResponse standUpResponse = (StandUpResponse) event.data;
            if (standUpResponse.operationInfo.code == ResultCode.OK) {
                PlaceState place = getPlace(humanPlaceNumber);
                if (place != null) {
                    place.ready = true;
                    notifyPlaceListeners(12, place.placeNumber, null);
                }
            }
            break;
        }

        // table rejoined
        case 12: {
            // Every listener receives the same bundle, flagged KEY_IS_REJOIN, and the same place
            // list; RemoteExceptions are ignored.
            Log.d("Table", ">>>> initTable (rejoin) tableId=" + tableId);
            if (!gameListeners.isEmpty()) {
                Bundle bundle = getTableBundle();
                bundle.putBoolean("KEY_IS_REJOIN", true);
                ArrayList placesBundles = getPlacesBundles();
                for (Iterator i$ = gameListeners.iterator(); i$.hasNext();) {
                    TableListener listener = (TableListener) i$.next();
                    try {
                        listener.initTable(bundle, placesBundles);
                    } catch (RemoteException e) {
                    }
                }
            }
            Log.d("Table", "<<<< initTable (rejoin) tableId=" + tableId);
            break;
        }

        case 13:
            notifyGameListeners(29, null);
            break;

        // payload is {placeNumber, bundle}
        case 14: {
            // The payload is expected to be an Object array of an Integer place number followed by
            // a Bundle.
            Object[] args = (Object[]) event.data;
            onPlaceUpdated((Integer) args[0], (Bundle) args[1]);
            break;
        }

        case 15:
            notifyGameListeners(30, null);
            break;

        default:
            break;
        }
    }

    /**
     * Every listener gets the same Bundle; a RemoteException is swallowed. The return value only
     * says whether any listener was registered, not whether delivery worked.
     */
    public final boolean notifyGameListeners(int eventId, Bundle data) {
        CopyOnWriteArrayList list = gameListeners;
        Iterator i$ = list.iterator();

        while (i$.hasNext()) {
            TableListener listener = (TableListener) i$.next();
            try {
                listener.onTableAction(data, StringUtils.toAction(eventId));
            } catch (RemoteException e) {
            }
        }
        return !list.isEmpty();
    }

    /**
     * The place's own state is saved first and the extra data is merged over it, so a key in data
     * overrides the place key of the same name. The place must exist.
     */
    public final boolean notifyPlaceListeners(int eventId, int number, Bundle data) {
        PlaceState place = getPlace(number);
        Bundle placeBundle = new Bundle();
        place.saveToBundle(placeBundle);
        if (data != null) {
            placeBundle.putAll(data);
        }
        CopyOnWriteArrayList list = gameListeners;
        Iterator i$ = list.iterator();

        while (i$.hasNext()) {
            TableListener listener = (TableListener) i$.next();
            try {
                listener.onPlaceAction(placeBundle, StringUtils.toAction(eventId));
            } catch (RemoteException e) {
            }
        }
        return !list.isEmpty();
    }

    /**
     * Throws IllegalStateException if a waiter is already registered for this type; the slot is
     * freed when notifyResultWaiter delivers.
     */
    public final void addResultWaiter(TableEventType eventType, ResultWaiter waiter) {
        HashMap waiters = resultWaiters;
        if (waiters.containsKey(eventType)) {
            throw new IllegalStateException("The listener of table events is already set to this event type! tableId=" + tableId + " eventType=" + eventType);
        }
        waiters.put(eventType, waiter);
    }

    /**
     * The inner map is created on first use for a place; a setting with the same name replaces the
     * old one, and the hook runs after the store.
     */
    public final void setPlayerSetting(int placeNum, TableSetting ts) {
        HashMap updated;
        IntKeyMap settings = playerSettings;

        updated = (HashMap) settings.get(placeNum, null);
        if (updated == null) {
            updated = new HashMap();
            settings.put(placeNum, updated);
        }
        updated.put(ts.name, ts);
        onPlayerSettingChanged(placeNum, ts.name);
    }

    /**
     * With null details only the field is cleared. Otherwise the local seat (-1 if absent), owner
     * and quorum timer are taken from the details, and each seat's place is recreated.
     */
    public final void updateTableInfo(TableDetails details) {
        this.tableInfo = details;
        if (details != null) {
            this.humanPlaceNumber = (details.hasHumanPlaceNumber) ? details.humanPlaceNumber : -1;
            long ownerId = details.ownerUserId;
            String ownerNick = details.ownerNick;
            this.ownerUserId = ownerId;
            this.ownerNick = ownerNick;

            details.seats.size();

            List riiList = details.profile.timeParameters;
            Long moveTime = ParamUtils.findLongParam("movetime", riiList);
            Long partyTime = ParamUtils.findLongParam("partytime", riiList);
            // The quorum timer is touched only when the details carry a quorum timeout.
            if (details.hasQuorumTimeout == true) {
                startTimer(details.quorumTimeout);
            }
            for (int i = 0; i < details.seats.size(); i++) {
                SeatInfo seat = (SeatInfo) details.seats.get(i);
                int placeNumber = seat.placeNumber;
                // Places whose numbers are not among the seats keep their old entries.
                PlaceState place = createPlace(placeNumber);
                boolean sitOut = (seat.hasSitOut) ? seat.sitOut : false;
                place.sitOut = sitOut;
                place.sitOutFlag = sitOut;
                // A seat counts as ready only while no game is in progress.
                place.ready = (seat.ready) && !details.gameInProgress;
                String playerName = null;
                long userId = -1L;
                if (seat.hasPlayer) {
                    PlayerData playerData = seat.player;
                    playerName = playerData.nick;
                    userId = playerData.userId;
                    place.onlineStatus = playerData.status;
                    place.setSpectatorStatus(1);
                }

                // An empty seat gets an empty name and userId -1.
                place.playerName = StringUtils4.nullToEmpty(playerName);
                place.userId = userId;
                // MOVE and PARTY timer durations come from the profile's "movetime" and
                // "partytime" time parameters when present.
                if (moveTime != null) {
                    TimerType timerType = TimerType.MOVE;
                    long timeout = moveTime.longValue();
                    GameTimer observer = place.getOrCreateObserver(timerType);
                    observer.duration = timeout;
                }
                if (partyTime != null) {
                    TimerType timerType = TimerType.PARTY;
                    long timeout = partyTime.longValue();
                    GameTimer observer = place.getOrCreateObserver(timerType);
                    observer.duration = timeout;
                }

                // Seat settings are applied last, so a seat's buy-in setting wins over earlier
                // values.
                applySeatSettings(place, seat);
                places.put(placeNumber, place);
            }

            // Listeners get the new details as action 15.
            Bundle b = new Bundle();
            ITableInfo tableInfo = new ITableInfo(details);
            b.putParcelable("tableInfo", tableInfo);
            notifyGameListeners(15, b);
        }
    }

    /**
     * Returns 0: no special contents are flagged for this Parcelable.
     */
    @Override
    public final int describeContents() {
        return 0;
    }
}
