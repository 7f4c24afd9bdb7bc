/*
 * Client for a game-table messaging service. It builds the initial request that carries the user
 * id, parses incoming bytes into GameServiceMessage, and routes each message in handleMessage to
 * one of several places: dispatchResult for plain request/reply pairs, the registered listeners
 * for table-list events, the quick-game and pair-game handlers, or the TableManager's per-table
 * event queue through putEventToQueue2. Blocking operations (comeUpSpectator, replaceTable,
 * rejoinTable) end in sendRequestAndWait. That method registers a ResultWaiter on a Table and
 * waits up to 15 seconds while holding the service's monitor, so these calls run one at a time.
 * Table state such as activeTableIndex and hasTableInfo is shared between these paths through
 * tableManager. onActiveChanged starts the queue processor when the service becomes active, and
 * deinitialises the manager and notifies every table when it goes inactive.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.PendingInvitationToPairGameDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;

public final class GameTableService extends AbstractServiceClient {
    public static final int DEFAULT_VALUE = 0;

    /**
     * When true, comeUpSpectator ignores the requested slot and always uses slot 0.
     */
    public boolean resetPlace;
    /**
     * Holds the tables by id, the running flag and the queue processor (initTask) that
     * putEventToQueue2 feeds; its monitor guards both start-up and queueing.
     */
    public TableManager tableManager;
    /**
     * Its listeners set receives the TABLE_LIST_* game events straight from handleMessage,
     * bypassing the table queue.
     */
    public TableEventListeners eventListeners;
    /**
     * Gets the first look at every game event not consumed as a table-list event; returning true
     * stops all further routing of that event.
     */
    public GameEventHandler gameEventHandler;
    /**
     * Receives the QUICK_GAME_FOUND / NOT_FOUND outcome, and a null result when the service goes
     * inactive.
     */
    public MultiModeHandler quickGameHandler;
    /**
     * Its listener and service fields are read for COUPLE_GAME_* events; the listener is cleared
     * once a terminal invitation event has been handled.
     */
    public CoupleGameHandler coupleGameHandler;
    /** From R.bool.is_single_table_mode: one active table at a time (TableSlots). */
    public boolean singleTableMode;
    /**
     * Created lazily by getService and then reused for every later call.
     */
    public TableGameServiceStub stub;
    public final PlayerStatusManager playerStatusManager = new PlayerStatusManager(this);
    /**
     * Wraps the current user id in an IntListRequest of kind 2 and sets it as the message's
     * request part. An empty values list is first replaced by a new ArrayList, and the id is then
     * appended.
     */
    @Override public final MessageMicro buildRequest() {
        IntListRequest request = new IntListRequest(2);
        int userId = getServiceProxy().getUserId();
        if (request.values.isEmpty()) {
            request.values = new ArrayList<>();
        }
        request.values.add(userId);
        GameServiceMessage msg = new GameServiceMessage();
        msg.hasRequest = true;
        msg.request = request;
        return msg;
    }
    /**
     * The cast throws ClassCastException for any message that is not a GameServiceMessage;
     * isResponseType is the matching check.
     */
    @Override public final MessageMicro parseResponse(MessageMicro msg) {
        return ((GameServiceMessage) msg).response;
    }
    /**
     * The class that isValidResponse also checks replies against.
     */
    @Override public final Class getMessageClass() {
        return GameServiceResponse.class;
    }
    /**
     * Event-part counterpart of parseResponse; isEventType is the matching check.
     */
    @Override public final MessageMicro extractPayload(MessageMicro event) {
        return ((GameServiceMessage) event).event;
    }
    /**
     * Valid only for a GameServiceResponse whose result is non-null with code OK; any other type
     * or a null result is invalid.
     */
    @Override public final boolean isValidResponse(MessageMicro response) {
        return response instanceof GameServiceResponse && isOkResult(((GameServiceResponse) response).result);
    }
    @Override public final boolean isResponseType(MessageMicro msg) {
        return msg instanceof GameServiceMessage && ((GameServiceMessage) msg).hasResponse;
    }
    @Override public final boolean isEventType(MessageMicro msg) {
        return msg instanceof GameServiceMessage && ((GameServiceMessage) msg).hasEvent;
    }
    /**
     * Returns false for a null result or for a null or non-OK message, so a timed-out wait (null)
     * counts as failure. The message is cast to OperationInfo.
     */
    public static boolean isSuccessful(IOperationResult result) {
        return result != null && isOkResult((OperationInfo) result.message);
    }
    public static boolean isOkResult(OperationInfo result) {
        return result != null && result.code == ResultCode.OK;
    }
    /**
     * Puts the table in slot tableIndex and, unless its info is already known, asks the server to
     * join. With seatRequest true it sends a come-up request (kind 3); with false it sends a
     * spectator request (kind 2). It then blocks up to 15 s for COME_UP_SPECTATOR_RESPONSE. A
     * table that already has info gets a synthetic OK without any round trip. On failure the table
     * is removed, so the next call starts fresh.
     */
    public final synchronized IOperationResult comeUpSpectator(int tableIndex, boolean autoChange, final long tableId, boolean seatRequest) {
        Table table = tableManager.getTable(tableId);
        // For example, a call asking for slot 2 still lands in slot 0 while resetPlace is set.
        if (resetPlace) {
            tableIndex = 0;
        }
        IOperationResult comeUpSpectatorOperationResult = null;
        // Already joined: only the slot index and the TableSlots autoChange flag are refreshed,
        // whatever the flag's value.
        if (table != null && table.hasTableInfo) {
            OperationInfo operationInfo = new OperationInfo();
            operationInfo.hasResult = true;
            operationInfo.code = ResultCode.OK;
            comeUpSpectatorOperationResult = new IOperationResult(operationInfo);

            tableManager.getClass();
            table.activeTableIndex = tableIndex;

            ((TableSlots) tableManager.executor).updateTableFlag(table.tableId, autoChange);
        } else {
            // Unknown ids get a fresh Table so that sendRequestAndWait has an object to register
            // its ResultWaiter on before the request goes out.
            if (table == null) table = tableManager.getOrCreateTable(tableId);
            tableManager.getClass();
            table.activeTableIndex = tableIndex;
            if (seatRequest) {
                TableRequestMicro request = new TableRequestMicro(3);
                request.hasTableId = true;
                request.tableId = tableId;
                GameServiceMessage msg = new GameServiceMessage();
                msg.hasComeUpRequest = true;
                msg.comeUpRequest = request;
                // Null when no reply arrives within 15 seconds; isSuccessful then reports failure
                // and the table is removed below.
                comeUpSpectatorOperationResult = (IOperationResult) sendRequestAndWait(msg, table, TableEventType.COME_UP_SPECTATOR_RESPONSE);
            } else {
                TableRequestMicro messageMicro = new TableRequestMicro(2);
                messageMicro.hasTableId = true;
                messageMicro.tableId = tableId;
                GameServiceMessage msg = new GameServiceMessage();
                msg.hasSpectatorRequest = true;
                msg.spectatorRequest = messageMicro;
                comeUpSpectatorOperationResult = (IOperationResult) sendRequestAndWait(msg, table, TableEventType.COME_UP_SPECTATOR_RESPONSE);
            }
            boolean successful = isSuccessful(comeUpSpectatorOperationResult);

            if (successful) {
                // On this path only a true flag is written; a false flag leaves whatever
                // TableSlots already held for the table.
                if (autoChange)
                    ((TableSlots) tableManager.executor).updateTableFlag(table.tableId, autoChange);
            } else {
                // Removes the table whether it was just created or was already present without
                // info, so a failed join leaves no half-joined table in the manager.
                tableManager.removeTable(tableId);
            }
        }
        return comeUpSpectatorOperationResult;
    }
    /**
     * Wraps the data in a TableEvent and offers it to the queue processor's LinkedBlockingQueue
     * while holding the tableManager lock. offer returns at once, so this never blocks on a full
     * queue. If the manager is not running, the event is only logged and dropped. If the processor
     * is stopped or the offer is refused, the app's connection helper is switched to reconnecting.
     */
    public final void putEventToQueue2(long tableId, TableEventType tableEventType, Object data) {
        TableEvent event = new TableEvent(tableId, tableEventType, data);
        TableManager tableManager = this.tableManager;
        synchronized (tableManager) {
            if (tableManager.running) {
                Log.d("et0", "put event to queue (" + tableEventType + ") for table #" + tableId);
                // The processor's appService field holds its LinkedBlockingQueue here, and
                // tableManager.initTask holds the processor itself.
                TableManager queueProcessor = (TableManager) tableManager.initTask;
                if (!(queueProcessor.running && ((LinkedBlockingQueue) queueProcessor.appService).offer(event))) {
                    Log.e("et0", "Can't put the event to queue processor, starting reconnect");
                    ((AppService) tableManager.appService).connectionHelper.setReconnecting2(true);
                }
            } else {
                Log.w("et0",
                        "TableManager is not initialized, but putEventToQueue() called (" + tableEventType + ") for table #" + tableId);
            }
        }
    }
    /**
     * Blocks the calling thread while a PasswordPromptTask dialog runs on the main looper, then
     * sends the trimmed password through sendInvitation. It must not be called on the main thread,
     * because the wait would stop the very task it waits for. A null password (no entry) returns
     * null. A null reply or a RemoteException becomes an error result carrying the timeout text.
     */
    public static IOperationResult joinTableWithPasswordPrompt(final long tableId, Activity activity, final TableGameService tableGameService) {
        final String[] result = new String[1];
        // the password dialog runs on the main thread and notifies this lock when done
        synchronized(result) {

            // Posting happens inside the lock; the task must hold the same lock to notify, so its
            // notify cannot fire before wait has started.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new PasswordPromptTask(29, activity, result));
            try {
                // An interrupt ends the wait early; result[0] may then still be null and the
                // method returns null.
                result.wait();
            } catch (InterruptedException ignored) {}
        }
        IOperationResult joinPrivateOperation = null;
        // Null means no password was supplied, and no request is sent.
        if (result[0] != null) {
            try {
                joinPrivateOperation = tableGameService.sendInvitation(tableId, result[0].trim());
            } catch (RemoteException ignored) {
            }
            if (joinPrivateOperation == null) {
                OperationInfo operationInfo = new OperationInfo();
                String errorMessage = activity.getString(R.string.enter_password_dialog_request_table_password_timeout);
                operationInfo.isError = true;
                operationInfo.errorMessage = errorMessage;
                joinPrivateOperation = new IOperationResult(operationInfo);
            }
        }
        return joinPrivateOperation;
    }
    /**
     * Posts a notification rather than opening the dialog itself. Its intent targets
     * PendingInvitationToPairGameDialogFragment, and the invitation id, the inviter's user id and
     * the nick go in as extras under these keys. The nick is also the notification title.
     */
    public static void showPairInvitationDialog(GameTableService gameTableService, GameEvent event) {
        int invitationId = event.invitationId;
        long inviterUserId = event.inviterUserId;
        String inviterNick = event.inviterNick;
        Bundle extras = new Bundle();
        extras.putInt("invitationId", invitationId);
        extras.putLong("inviterUserIdKey", inviterUserId);
        extras.putString("inviterNick", inviterNick);
        gameTableService.appService.notificationHelper.showNotification(
                gameTableService.getServiceProxy().buildActivityIntent(PendingInvitationToPairGameDialogFragment.class), 
                extras, 
                inviterNick, 
                gameTableService.appService.getResources().getString(R.string.notification_text_invitation_to_pair_game),
                0, 0L);
    }
    /**
     * Clearing hasTableInfo first forces comeUpSpectator to send a fresh spectator request
     * (seatRequest false) for the same slot instead of returning the cached OK. On success
     * ON_REJOINED_TO_TABLE is queued for the table. On failure comeUpSpectator has already removed
     * it, and only the log entry records the outcome.
     */
    public final void rejoinTable(Table table) {
        table.hasTableInfo = false;
        IOperationResult joinSpectatorResult = comeUpSpectator(table.activeTableIndex, false, table.tableId, false);
        if (GameTableService.isSuccessful(joinSpectatorResult)) {
            logEvent("gameservice", "rejoin_table", "success");
            putEventToQueue2(table.tableId, TableEventType.ON_REJOINED_TO_TABLE, null);
        } else {
            logEvent("gameservice", "rejoin_table", "failed");
        }
    }
    /**
     * Gives the old table's slot to another table id. The new table inherits the old one's
     * activeTableIndex and joins as spectator if it lacks info; only once info is known does
     * TableSlots place it in that slot. Returns null with a warning when the old table is unknown,
     * otherwise the join result or a synthetic OK.
     */
    public final synchronized IOperationResult replaceTable(long oldTableId, long newTableId) {
        Table oldTable = tableManager.getTable(oldTableId);
        int activeTableIndex;
        if (oldTable != null)
            activeTableIndex = oldTable.activeTableIndex;
        else
            activeTableIndex = -1;
        // A stored activeTableIndex of -1 is treated exactly like a missing old table.
        if (activeTableIndex != -1) {
            Table newTable = tableManager.getTable(newTableId);
            if (newTable == null) {
                newTable = tableManager.getOrCreateTable(newTableId);
            }
            tableManager.getClass();
            newTable.activeTableIndex = activeTableIndex;
            boolean hasTableInfo = newTable.hasTableInfo;
            IOperationResult result = null;
            if (!hasTableInfo) {
                TableRequestMicro messageMicro = new TableRequestMicro(2);
                messageMicro.hasTableId = true;
                messageMicro.tableId = newTableId;
                GameServiceMessage msg = new GameServiceMessage();
                msg.hasSpectatorRequest = true;
                msg.spectatorRequest = messageMicro;
                result = (IOperationResult) sendRequestAndWait(msg, newTable, TableEventType.COME_UP_SPECTATOR_RESPONSE);
                // On failure hasTableInfo stays false, so the new table is dropped and never takes
                // the slot, and the failed result is returned.
                if (GameTableService.isSuccessful(result)) {
                    hasTableInfo = true;
                } else {
                    tableManager.removeTable(newTableId);
                }
            } else {
                OperationInfo operationInfo = new OperationInfo();
                operationInfo.hasResult = true;
                operationInfo.code = ResultCode.OK;
                result = new IOperationResult(operationInfo);
            }
            if (hasTableInfo)
                ((TableSlots) tableManager.executor).updateTablePlace(newTable, activeTableIndex, false);
            return result;
        } else {
            Log.w("tg3", "Can't replace the table with id=" + oldTableId + " with new one with id=" + newTableId + ", cuz the table to be replaced is not found in active tables list.");
            return null;
        }
    }
    /** The binder the screens reach this service by (ServiceBinder.getTableGameService). */
    @Override public final synchronized IInterface getService() {
        // Synchronized, so concurrent callers all receive the same lazily created stub.
        if (stub == null) {
            stub = new TableGameServiceStub(this);
        }
        return stub;
    }

    /**
     * Registers a ResultWaiter for eventType on the table, sends the message and waits on a
     * private lock for up to 15000 ms. It returns whatever is in resultHolder[0] afterwards, which
     * is null on timeout or interrupt. Being synchronized on the service, it holds that monitor
     * for the whole wait, so other synchronized calls queue behind it.
     */
    public final synchronized Object sendRequestAndWait(GameServiceMessage msg, Table table, TableEventType eventType) {
        Object[] resultHolder = new Object[1];
        ResultWaiter resultWaiter = new ResultWaiter(resultHolder, table, eventType);

        // The waiter is registered and the message sent while resultHolder's lock is held; any
        // notify must take that lock, so a fast reply cannot be missed before wait begins.
        synchronized(resultHolder) {
            try {
                table.addResultWaiter(eventType, resultWaiter);
                super.sendMessage(msg);
                try {
                    resultHolder.wait(15000L);
                } catch (InterruptedException ignored) {}
            } finally {
                // Removed only if the entry is still this waiter, so a waiter registered later for
                // the same event type is left in place.
                HashMap map = table.resultWaiters;
                if (map.get(eventType) == resultWaiter)
                    map.remove(eventType);
            }
            return resultHolder[0];
        }
    }
    /**
     * Requests the player list (table request kind 8) through the base class's sendRequest as a
     * TablePlayersResponse. A null or non-OK response, or a RequestException, yields an empty list
     * rather than an error.
     */
    public final ArrayList<IPlayerInfo> getTablePlayers(Table table) {
        ArrayList<IPlayerInfo> result = new ArrayList<>();
        try {
            TableRequestMicro messageMicro = new TableRequestMicro(8);
            final long tableId = table.tableId;
            messageMicro.hasTableId = true;
            messageMicro.tableId = tableId;
            GameServiceMessage msg = new GameServiceMessage();
            msg.hasTableRequest = true;
            msg.tableRequest = messageMicro;

            // Each PlayerData in the response becomes one IPlayerInfo, in the order the server
            // sent them.
            TablePlayersResponse response = (TablePlayersResponse) super.sendRequest(msg, TablePlayersResponse.class);
            if (response != null && isOkResult(response.result)) {
                List<PlayerData> players = (List<PlayerData>) response.players;
                for (PlayerData data : players) {
                    result.add(new IPlayerInfo(data));
                }
            }
        }catch (RequestException ignored) {}
        return result;
    }

    /**
     * Routes by the first has* flag that is set, in this order, so a message with several flags is
     * handled only by the first matching branch. Plain replies go to dispatchResult, per-table
     * replies are queued under their table id, and game events pass through a chain of handlers.
     * Every recognised message returns true; anything else goes to the base class.
     */
    @Override public final boolean handleMessage(MessageMicro msg) {
        GameServiceMessage gameServiceMessage = (GameServiceMessage) msg;
        if (gameServiceMessage.hasTablesListSubscribeResponse) {
            final TablesListSubscribeResponse tablesListSubscribeResponse = gameServiceMessage.tablesListSubscribeResponse;
            dispatchResult(tablesListSubscribeResponse);
            return true;
        } else if (gameServiceMessage.hasConfirmInvitationResponse) {
            final ConfirmInvitationResponse confirmInvitationResponse = gameServiceMessage.confirmInvitationResponse;
            dispatchResult(confirmInvitationResponse);
            return true;
        } else if (gameServiceMessage.hasGameModuleInfoResponse) {
            final GameModuleInfoResponse gameModuleInfoResponse = gameServiceMessage.gameModuleInfoResponse;
            dispatchResult(gameModuleInfoResponse);
            return true;
        } else {
            if (gameServiceMessage.hasGameEvent) {
                GameEvent event = gameServiceMessage.gameEvent;
                // table list events go straight to the registered listeners
                if (event.hasType) {
                    GameEventType type = event.type;
                    try {
                        long tableId = event.tableId;
                        // CopyOnWriteArraySet lets listeners be added or removed while these loops
                        // iterate.
                        CopyOnWriteArraySet<TableEventsCallback> listeners = (CopyOnWriteArraySet<TableEventsCallback>) eventListeners.listeners;
                        if (type == GameEventType.TABLE_LIST_ON_GAME_FINISHED) {
                            for (TableEventsCallback listener : listeners) {
                                listener.onPartyFinished2(tableId);
                            }
                            return true;
                        }
                        if (type == GameEventType.TABLE_LIST_ON_GAME_STARTED) {
                            for (TableEventsCallback listener : listeners) {
                                listener.onPartyStarted2(tableId);
                            }
                            return true;
                        }
                        if (type == GameEventType.TABLE_LIST_ON_OWNER_CHANGED) {
                            String ownerNick = event.inviterNick;
                            for (TableEventsCallback listener : listeners) {
                                listener.onTableMessage(tableId, ownerNick);
                            }
                            return true;
                        }
                        if (type == GameEventType.TABLE_LIST_ON_PLACE_BUSY) {
                            int place = event.placeNumber;
                            long userId = event.player.userId;
                            for (TableEventsCallback listener : listeners) {
                                listener.onPlaceBusy2(place, tableId, userId);
                            }
                            return true;
                        }
                        if (type == GameEventType.TABLE_LIST_ON_PLACE_EMPTY) {
                            int place = event.placeNumber;
                            for (TableEventsCallback listener : listeners) {
                                listener.onPlaceEmpty2(place, tableId);
                            }
                            return true;
                        }
                        if (type == GameEventType.TABLE_LIST_ON_TABLE_CREATE) {
                            // One ITableInfo is built from tableDetails and shared by every
                            // listener.
                            ITableInfo info = new ITableInfo(event.tableDetails);
                            for (TableEventsCallback listener : listeners) {
                                listener.onTableCreated2(tableId, info);
                            }
                            return true;
                        }
                        if (type == GameEventType.TABLE_LIST_ON_TABLE_DESTROY) {
                            for (TableEventsCallback listener : listeners) {
                                listener.onTableDestroyed2(tableId);
                            }
                            return true;
                        }
                    } catch (RemoteException e) {
                        // A RemoteException from one listener skips the remaining listeners, yet
                        // the event still counts as handled.
                        Log.w("tg3", "Error during handling TABLE_LIST event: " + type.value, e);
                        return true;
                    }
                }
                // Table-list types not matched above, and events without a type, reach
                // gameEventHandler first. The quick-game, pair-game and queue steps run only if it
                // returns false.
                if (!gameEventHandler.handleEvent(event)) {
                    boolean quickGameHandled = false;
                    if (event.hasType) {
                        GameEventType type = event.type;
                        boolean found = type == GameEventType.QUICK_GAME_FOUND;
                        if (found || type == GameEventType.QUICK_GAME_NOT_FOUND) {
                            quickGameHandled = true;
                            // The join result goes to the waiting caller (sendTableList's
                            // listener) once, since deliverResult clears it: OK when found.
                            OperationInfo info = new OperationInfo();
                            info.hasResult = true;
                            // For NOT_FOUND only isError is set; the code is left as constructed.
                            if (found) {
                                info.code = ResultCode.OK;
                            } else {
                                info.isError = true;
                            }
                            quickGameHandler.deliverResult(new IOperationResult(info));
                        }
                    }
                    if (!quickGameHandled) {
                        boolean pairGameHandled = false;
                        if (event.hasType) {
                            GameEventType type = event.type;
                            try {
                                // The listener is read once up front, so clearing
                                // coupleGameHandler.listener below does not affect this event's
                                // callbacks.
                                PairGameJoinResultListener listener = (PairGameJoinResultListener) coupleGameHandler.listener;
                                int invitationId = event.invitationId;
                                long inviterUserId = event.inviterUserId;
                                String inviterNick = event.inviterNick;
                                GameTableService service = (GameTableService) coupleGameHandler.service;
                                // A new invitation only shows a notification; it sits outside the
                                // block that releases the listener, so the listener stays
                                // registered.
                                if (type == GameEventType.COUPLE_GAME_INVITATION_CREATED) {
                                    showPairInvitationDialog(service, event);
                                    pairGameHandled = true;
                                } else {
                                    if (type == GameEventType.COUPLE_GAME_INVITATION_CREATE_FAILED) {
                                        if (listener != null) {
                                            listener.onInvitationCreateFailed(invitationId, inviterUserId, inviterNick);
                                        }
                                        pairGameHandled = true;
                                    } else if (type == GameEventType.COUPLE_GAME_INVITATION_CONFIRMED) {
                                        if (listener != null) {
                                            listener.onInvitationConfirmed(invitationId);
                                        }
                                        pairGameHandled = true;
                                    } else if (type == GameEventType.COUPLE_GAME_INVITATION_DECLINE) {
                                        if (listener != null) {
                                            listener.onInvitationDeclined(invitationId, inviterUserId, inviterNick);
                                        }
                                        pairGameHandled = true;
                                    } else if (type == GameEventType.COUPLE_GAME_INVITATION_CANCELED) {
                                        if (listener != null) {
                                            listener.onInvitationCanceled(invitationId, inviterUserId, inviterNick);
                                        }
                                        pairGameHandled = true;
                                    } else if (type == GameEventType.COUPLE_GAME_CREATE_FAILED) {
                                        if (listener != null) {
                                            listener.onGameCreateFailed(invitationId);
                                        }
                                        pairGameHandled = true;
                                    }
                                    // a finished invitation releases the listener
                                    if (pairGameHandled) {
                                        // After a terminal invitation event the posted ServiceTask
                                        // (kind 3) gets the invitation id, and the handler forgets
                                        // its listener. The same event's onEventHandled still
                                        // reaches the local copy.
                                        AppService app = service.appService;
                                        app.handler.post(new ServiceTask(coupleGameHandler, invitationId, app, 3));
                                        coupleGameHandler.listener = null;
                                        if (listener != null) {
                                            listener.onEventHandled();
                                        }
                                    }
                                }
                            } catch (RemoteException e) {
                                // A listener RemoteException still marks the event as handled, so
                                // it is not also queued as a table event.
                                pairGameHandled = true;
                                Log.w("tg3", "Error during handling pair game join event: " + type, e);
                            }
                            if (pairGameHandled) {
                                Log.d("tg3", "PairGameEventsTracker->handleEvent: event=" + ApiClient.dump(event));
                            }
                        }
                        if (!pairGameHandled) {
                            // INVITATION_REQUEST is handed to a DispatchingRunnable via postTask;
                            // every other unclaimed event becomes a GAME_EVENT for its table's
                            // queue.
                            if (event.type == GameEventType.INVITATION_REQUEST) {
                                postTask(new DispatchingRunnable(0, this, event));
                            } else {
                                putEventToQueue2(event.tableId, TableEventType.GAME_EVENT, event);
                            }
                        }
                    }
                }
                return true;
            } else if (gameServiceMessage.hasComeUpSpectatorResponse) {
                final TableInfoResponse response = gameServiceMessage.comeUpSpectatorResponse;
                // Without tableInfo there is no table id to queue under, so the response is only
                // logged.
                if (response.hasTableInfo) {
                    putEventToQueue2(response.tableInfo.tableId, TableEventType.COME_UP_SPECTATOR_RESPONSE, response);
                } else {
                    Log.w("tg3", "ComeUpSpectatorResponse without TableInfo:\n" + ApiClient.dump(response));
                }

                // An OK acknowledgement is sent back whether or not the response carried
                // tableInfo.
                OperationResponse operationResponse = new OperationResponse();
                OperationInfo operationInfo = new OperationInfo();
                operationInfo.hasResult = true;
                operationInfo.code = ResultCode.OK;
                operationResponse.hasResult = true;
                operationResponse.result = operationInfo;
                sendResponse(operationResponse);

                return true;
            } else if (gameServiceMessage.hasLeaveSpectatorResponse) {
                final TableErrorResponse response = gameServiceMessage.leaveSpectatorResponse;
                putEventToQueue2(response.tableId, TableEventType.LEAVE_SPECTATOR_RESPONSE, response);
                return true;
            } else if (gameServiceMessage.hasSitDownResponse) {
                final SitDownResponse response = gameServiceMessage.sitDownResponse;
                putEventToQueue2(response.tableId, TableEventType.SIT_DOWN_SPECTATOR_RESPONSE, response);

                // Sit-down responses are acknowledged with OK in the same way; the other queued
                // replies are not.
                OperationResponse operationResponse = new OperationResponse();
                OperationInfo operationInfo = new OperationInfo();
                operationInfo.hasResult = true;
                operationInfo.code = ResultCode.OK;
                operationResponse.hasResult = true;
                operationResponse.result = operationInfo;
                sendResponse(operationResponse);

                return true;
            } else if (gameServiceMessage.hasStandUpResponse) {
                final LeaveTableResponse response = gameServiceMessage.standUpResponse;
                putEventToQueue2(response.tableId, TableEventType.STAND_UP_SPECTATOR_RESPONSE, response);
                return true;
            } else if (gameServiceMessage.hasAddBuyInResponse) {
                final AddBuyInResponse response = gameServiceMessage.addBuyInResponse;
                putEventToQueue2(response.tableId, TableEventType.ADD_BUY_IN_RESPONSE, response);
                return true;
            } else if (gameServiceMessage.hasSitOutResponse) {
                final PlayerStateResponse response = gameServiceMessage.sitOutResponse;
                putEventToQueue2(response.tableId, TableEventType.CHANGE_SIT_OUT_RESPONSE, response);
                return true;
            } else if (gameServiceMessage.hasSessionParameterResponse) {
                final SessionParameterResponse response = gameServiceMessage.sessionParameterResponse;
                putEventToQueue2(response.tableId, TableEventType.SET_PLAYER_SESSION_PARAMETER, response);
                return true;
            } else if (gameServiceMessage.hasAddToWaitingQueueResponse) {
                dispatchResult(gameServiceMessage.addToWaitingQueueResponse);
                return true;
            } else if (gameServiceMessage.hasRemoveFromWaitingQueueResponse) {
                dispatchResult(gameServiceMessage.removeFromWaitingQueueResponse);
                return true;
            } else if (gameServiceMessage.hasComeUpResponse) {
                dispatchResult(gameServiceMessage.comeUpResponse);
                return true;
            } else if (gameServiceMessage.hasGameMoveError) {
                // A move error resyncs the table by rejoining it; tables no longer known are only
                // logged.
                TableErrorResponse error = gameServiceMessage.gameMoveError;
                long tableId = error.tableId;
                Log.w("tg3", "GameMoveError #" + error.error.code + " (tableId=" + tableId + "): " + error.error.errorMessage);
                Table table = tableManager.getTable(tableId);
                if (table != null) {
                    // Rejoining waits up to 15 seconds for a server reply, so it runs on the
                    // executor instead of inside event handling.
                    execute(new RejoinTableRunnable(this, tableId, table));
                } else {
                    Log.w("tg3", "Can't rejoin to table with id #" + tableId + ", cuz table not found");
                }
                return true;
            } else if (gameServiceMessage.hasCreateTableResponse) {
                dispatchResult(gameServiceMessage.createTableResponse);
                return true;
            } else if (gameServiceMessage.hasKickMemberResponse) {
                dispatchResult(gameServiceMessage.kickMemberResponse);
                return true;
            } else if (gameServiceMessage.hasCreatePrivateTableResponse) {
                dispatchResult(gameServiceMessage.createPrivateTableResponse);
                return true;
            } else if (gameServiceMessage.hasPairGameParametersResponse) {
                dispatchResult(gameServiceMessage.pairGameParametersResponse);
                return true;
            } else if (gameServiceMessage.hasQuickGameJoinResponse) {
                dispatchResult(gameServiceMessage.quickGameJoinResponse);
                return true;
            } else if (gameServiceMessage.hasTablePasswordResponse) {
                dispatchResult(gameServiceMessage.tablePasswordResponse);
                return true;
            } else if (gameServiceMessage.hasUserTablesResponse) {
                dispatchResult(gameServiceMessage.userTablesResponse);
                return true;
            } else if (gameServiceMessage.hasInvitationResultResponse) {
                dispatchResult(gameServiceMessage.invitationResultResponse);
                return true;
            } else if (gameServiceMessage.hasSpectatorReady) {
                final StandUpResponse response = gameServiceMessage.spectatorReady;
                putEventToQueue2(response.tableId, TableEventType.SPECTATOR_READY_RESPONSE, response);
                return true;
            } else if (gameServiceMessage.hasQuickGameParametersResponse) {
                dispatchResult(gameServiceMessage.quickGameParametersResponse);
                return true;
            } else if (gameServiceMessage.hasTableCreationParametersResponse) {
                dispatchResult(gameServiceMessage.tableCreationParametersResponse);
                return true;
            } else if (gameServiceMessage.hasTableInfoResponse) {
                dispatchResult(gameServiceMessage.tableInfoResponse);
                return true;
            } else if (gameServiceMessage.hasPairGameInvitationOperationResponse) {
                dispatchResult(gameServiceMessage.pairGameInvitationOperationResponse);
                return true;
            } else if (gameServiceMessage.hasRandomPlayersResponse) {
                dispatchResult(gameServiceMessage.randomPlayersResponse);
                return true;
            } else if (gameServiceMessage.hasTableEventsFiltersResponse) {
                dispatchResult(gameServiceMessage.tableEventsFiltersResponse);
                return true;
            } else if (gameServiceMessage.hasPairGameResponse) {
                dispatchResult(gameServiceMessage.pairGameResponse);
                return true;
            } else if (gameServiceMessage.hasTablePlayersResponse) {
                dispatchResult(gameServiceMessage.tablePlayersResponse);
                return true;
            }
        }
        // Flags not covered above fall through to the base client.
        return super.handleMessage(msg);
    }
    @Override public final void onDestroy() {
        // Only deinitialises the manager; unlike going inactive, the tables get no
        // GAME_SERVICE_UNAVAILABLE event here.
        tableManager.deInit2();
    }

    @Override public final MessageMicro parseMessage(ByteStringMicro serialized) throws InvalidProtocolBufferMicroException {
        // Malformed bytes throw InvalidProtocolBufferMicroException to the caller.
        byte[] bytes = serialized.toByteArray();
        return (GameServiceMessage) new GameServiceMessage().mergeFrom(bytes);
    }
    /**
     * Going inactive: pending quick and pair game callers get a null result, the manager is
     * deinitialised, and every known table handles GAME_SERVICE_UNAVAILABLE directly rather than
     * through putEventToQueue2. Going active: the queue processor is started if needed, each table
     * handles GAME_SERVICE_AVAILABLE directly, and then a Notifier (kind 14) is posted.
     */
    @Override public final void onActiveChanged(boolean newActiveValue) {
        super.onActiveChanged(newActiveValue);
        if (!newActiveValue) {
            quickGameHandler.deliverResult(null);
            coupleGameHandler.deliverResult(null);
            TableManager tableManager = this.tableManager;
            tableManager.deInit2();
            HashMap map = (HashMap) tableManager.tables;
            // A copy, so the map may change while the tables are told. The service's lock is not
            // taken: sendRequestAndWait holds it for its whole wait.
            ArrayList<Table> snapshot = new ArrayList<>(((HashMap<Long, Table>) map).values());
            for (Table table : snapshot) {
                TableEvent event = new TableEvent(table.tableId, TableEventType.GAME_SERVICE_UNAVAILABLE, null);
                table.handleTableEvent(event);
            }

        } else {
            TableManager tableManager = this.tableManager;
            synchronized(tableManager) {
                // Checking running under the lock stops a second activation from starting a second
                // processor; putEventToQueue2 reads the same flag under the same lock.
                if (!tableManager.running) {
                    Log.d("et0", "TableManager initialization");
                    TableManager queueProcessor = new TableManager("TableManagerQueueProcessor", new EventHandler(tableManager, 26), new TableEvent(-1L, null, null));
                    tableManager.initTask = queueProcessor;
                    queueProcessor.start2();
                    // initTask and running are set together inside the lock, so putEventToQueue2
                    // sees either both or neither.
                    tableManager.running = true;
                    Log.d("et0", "TableManager initialized");
                } else {
                    Log.w("et0", "TableManager already initialized");
                }
            }
            HashMap tables = (HashMap) tableManager.tables;
            Iterator iterator = ((HashMap<Long, Table>) tables).values().iterator();
            Table table;
            TableEvent event;
            while (iterator.hasNext()) {
                table = (Table) iterator.next();
                // Each table is told that the service is back before the Notifier task is posted.
                event = new TableEvent(table.tableId, TableEventType.GAME_SERVICE_AVAILABLE, null);
                table.handleTableEvent(event);
            }

            Notifier task = new Notifier(this, 14);
            postTask(task);
        }
    }


    /**
     * Only passes its arguments to the base client. tableManager, the handlers and eventListeners
     * are not set here, and the methods above dereference them without null checks.
     */
    public GameTableService(AppService appService, int gameType, String name) {
        super(appService, gameType, name);
    }
}
