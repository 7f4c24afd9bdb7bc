/*
 * Serves the game-table service over Binder. onTransact reads each numbered call's arguments from
 * the incoming Parcel in the order the caller wrote them, does the matching work and writes a
 * reply. Most calls build a request, wrap it in a GameServiceMessage and pass it to the shared
 * GameTableService in one of three ways: fire-and-forget through sendMessage, blocking through
 * request or invoke, or through sendRequestAndWait for table-bound events. Listener binders are
 * unwrapped to the local object or wrapped in a proxy, then kept in state the service owns: table
 * listeners, the active-slot manager, the player-status manager and the quick and pair game
 * handlers. Two parameter lists are cached on the stub after their first successful fetch.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IConfirmInvitationResponse;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IGameModuleInfoResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPairGameInvitationOperationResponse;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.ITableProfile;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A failed server request (RequestException) is caught where it happens and becomes a logged
 * warning plus a null, empty or false reply, so callers across the Binder never get an exception
 * for it. Listener callbacks can still throw RemoteException back to the caller in a few paths,
 * such as sendTableRequest.
 */
public final class TableGameServiceStub extends Binder implements TableGameService {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Shared back end for every transaction. Its table manager, its quick and couple game handlers
     * and its player-status manager hold the state that outlives a single call.
     */
    public final GameTableService gameService;
    /**
     * Stays null until transaction 41 gets an OK response. After that the same list is returned on
     * every later call of that transaction.
     */
    public ArrayList cachedPairGameParameters;
    /**
     * Stays null until getQuickGameParameters gets an OK response. It is read and written only
     * inside that synchronized method.
     */
    public ArrayList cachedQuickGameParameters;

    public TableGameServiceStub(GameTableService gameService) {
        this.gameService = gameService;

        // Binds this object to the interface descriptor. A caller in the same process that asks
        // its binder for that descriptor gets this stub back and calls it directly, without going
        // through Parcels.
        this.attachInterface(this, "com.renlano.client.android.services.gameservice.aidl.IGameService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user transaction codes carry the interface token. Checking it first rejects a
        // Parcel written for another interface before any argument is read. System codes such as
        // INTERFACE_TRANSACTION skip the check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION &&
            code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.gameservice.aidl.IGameService");
        }

        switch (code)
        {
        // Answers the descriptor query clients use to identify the interface. No token is read for
        // this code.
        case INTERFACE_TRANSACTION:
            reply.writeString("com.renlano.client.android.services.gameservice.aidl.IGameService");
            return true;

        // Subscribes a tables-list listener. The arguments are, in order: the listener binder, a
        // game id and a typed list of parameters. The reply is 1 when subscribed and 0 otherwise.
        case 1:
        {
            IBinder _arg = data.readStrongBinder();
            TableEventsCallback cb = null;
            // A binder from this process yields the listener object itself. A remote binder is
            // wrapped in a proxy that forwards calls to it. A null binder leaves the listener
            // null, and the null is passed on as is. Later cases repeat this pattern for their own
            // listener types.
            if (_arg != null) {
                IInterface localInterface = _arg.queryLocalInterface("com.renlano.client.android.services.gameservice.TableEventsListener");
                if (localInterface instanceof TableEventsCallback) {
                    cb = (TableEventsCallback) localInterface;
                } else {
                    TableEventsCallbackProxy proxy = new TableEventsCallbackProxy();
                    cb = proxy;
                    proxy.remote = _arg;
                }
            }
            int game = data.readInt();
            List list = data.createTypedArrayList(IParameter.CREATOR);
            boolean subscribed = false;
            try {
                TablesListSubscribeRequest request = new TablesListSubscribeRequest();
                // A game id of zero or below leaves the field unset, so the subscription is not
                // limited to one game.
                if (game > 0) {
                    request.hasGameId = true;
                    request.gameId = game;
                }
                // Both option flags are set explicitly on every subscribe: the first to false and
                // the second to true.
                request.hasFirstOption = true;
                request.firstOption = false;
                request.hasSecondOption = true;
                request.secondOption = true;
                // Each parameter's message is cast to TableSetting, so every entry must wrap one.
                // A null or empty list adds no settings at all.
                if (list != null && !list.isEmpty()) {
                    for (IParameter parameter : (List<IParameter>) list) {
                        TableSetting setting = (TableSetting) parameter.message;
                        // Only while the settings list is still empty is it replaced by a fresh
                        // ArrayList. The first add therefore goes into a list created here, and
                        // later adds append to it.
                        if (request.settings.isEmpty()) {
                            request.settings = new ArrayList<>();
                        }
                        request.settings.add(setting);
                    }
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasSubscribeTablesListRequest = true;
                message.subscribeTablesListRequest = request;
                // The handler gets both this stub and the listener. invoke's result is cast to
                // Boolean, and only TRUE counts as subscribed. Null, FALSE or a swallowed
                // RequestException all end with a warning and a reply of 0.
                TablesListResponseHandler handler = new TablesListResponseHandler();
                handler.service = this;
                handler.listener = cb;
                Boolean result = (Boolean) gameService.invoke(message, TablesListSubscribeResponse.class, handler);
                if (result != null && result) {
                    subscribed = true;
                }
            } catch (RequestException e) { }
            if (!subscribed) {
                Log.w("tg3", "Can't subscribe to tables list events");
            }
            // The no-exception header goes before the payload in every case, because the reading
            // side expects it first.
            reply.writeNoException();
            reply.writeInt(subscribed ? 1 : 0);
            return true;
        }

        // Asks the server to stop the tables-list feed, then tells every registered tables-list
        // listener that events stopped and drops them all. The reply carries no payload.
        case 2:
        {
            GameServiceMessage message = new GameServiceMessage();
            EmptyMessage request = new EmptyMessage(11);
            message.hasUnsubscribeTablesListRequest = true;
            message.unsubscribeTablesListRequest = request;
            gameService.sendMessage(message);
            TableEventListeners subscription = gameService.eventListeners;
            // Each listener is told before the set is cleared. A RemoteException from one is
            // logged and the loop goes on, so one dead client cannot keep the others from being
            // told.
            synchronized (subscription) {
                for (TableEventsCallback callback : (CopyOnWriteArraySet<TableEventsCallback>) subscription.listeners) {
                    try {
                        callback.onEventsStopped();
                    } catch (RemoteException e) {
                        Log.w("tg3", "Error when unsubscribing tables list listener", e);
                    }
                }
                ((CopyOnWriteArraySet) subscription.listeners).clear();
            }
            reply.writeNoException();
            return true;
        }

        // Reads the table id and three include flags, each sent as an int where any non-zero value
        // means true. The reply is getTableInfo's result, which is null on any failure.
        case 3:
        {
            long tableId = data.readLong();
            boolean includeTableCurrentState = data.readInt() != 0;
            boolean includeTableParameters = data.readInt() != 0;
            boolean includeTableMembers = data.readInt() != 0;
            ITableInfo tableInfo = getTableInfo(tableId, includeTableCurrentState, includeTableParameters, includeTableMembers);
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, tableInfo, 1);
            return true;
        }

        // getPendingList gives null when the request fails or the result code is not OK. That null
        // list is what gets written.
        case 4:
        {
            int game = data.readInt();
            ArrayList list = getPendingList(game);
            reply.writeNoException();
            BundleUtils.writeTypedList(reply, 1, list);
            return true;
        }

        // The arguments arrive as table id, slot and flag, while performOperation takes the slot
        // first. Example: a call with table 12, slot 2 and flag 1 becomes performOperation(2, 12,
        // true).
        case 5:
        {
            long tableId = data.readLong();
            int operation = data.readInt();
            boolean skipWaitingList = data.readInt() != 0;
            IOperationResult _result = performOperation(operation, tableId, skipWaitingList);
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // The second long goes to getOperationResult, which passes both ids on to replaceTable.
        case 6:
        {
            long tableId = data.readLong();
            long operationId = data.readLong();
            IOperationResult _result = getOperationResult(tableId, operationId);
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Tells the server the table timed out. No local table check is made and nothing is
        // returned.
        case 7:
        {
            long tableId = data.readLong();
            onTimeout(tableId);
            reply.writeNoException();
            return true;
        }

        // The reply is null when the table is unknown locally or the human already holds a place
        // there.
        case 8:
        {
            long tableId = data.readLong();
            int operation = data.readInt();
            IOperationResult _result = sitDown(operation, tableId);
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Asks for a table invitation or password for a login. The reply is null on failure or
        // when the response has no result.
        case 9:
        {
            long tableId = data.readLong();
            String receiverUserLogin = data.readString();
            IOperationResult _result = sendInvitation(tableId, receiverUserLogin);
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Fire-and-forget join request. The reply carries no payload.
        case 10:
        {
            long tableId = data.readLong();
            joinTable(tableId);
            reply.writeNoException();
            return true;
        }

        // Vote id 1 maps to QUORUM and 2 maps to NEXT_PARTY. In this request the table id goes
        // with hasSecondField and the vote with hasFirstField.
        case 11:
        {
            long votedTableId = data.readLong();
            int votedVoteId = data.readInt();
            TableValueRequest request = new TableValueRequest(2);
            request.hasSecondField = true;
            request.tableId = votedTableId;
            PostponePartyVote votedVote = null;
            switch (votedVoteId) {
            case 1:
                votedVote = PostponePartyVote.QUORUM;
                break;

            case 2:
                votedVote = PostponePartyVote.NEXT_PARTY;
                break;
            }
            request.hasFirstField = true;
            request.value = votedVote;
            GameServiceMessage message = new GameServiceMessage();
            message.hasVotePostponePartyRequest = true;
            message.votePostponePartyRequest = request;
            // The vote is sent without waiting for any answer.
            gameService.sendMessage(message);
            reply.writeNoException();
            return true;
        }

        // Adds a game-actions listener for the table. The change is queued as a table event, not
        // applied on this thread.
        case 12:
        {
            long tableId = data.readLong();
            IBinder _arg1 = data.readStrongBinder();
            TableListener of = null;
            if (_arg1 != null) {
                IInterface localInterface = _arg1.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
                if (localInterface instanceof TableListener) {
                    of = (TableListener) localInterface;
                } else {
                    NativeListenerStub proxy = new NativeListenerStub();
                    of = proxy;
                    proxy.remote = _arg1;
                }
            }
            subscribeTable(tableId, of);
            reply.writeNoException();
            return true;
        }

        // Removes a game-actions listener through the same table event queue, using the removal
        // event type.
        case 13:
        {
            long tableId = data.readLong();
            IBinder _arg1 = data.readStrongBinder();
            TableListener of = null;
            if (_arg1 != null) {
                IInterface localInterface = _arg1.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
                if (localInterface instanceof TableListener) {
                    of = (TableListener) localInterface;
                } else {
                    NativeListenerStub proxy = new NativeListenerStub();
                    of = proxy;
                    proxy.remote = _arg1;
                }
            }
            unsubscribeTable(tableId, of);
            reply.writeNoException();
            return true;
        }

        // Adds buy-in for a table. The second long is the buy-in level sent as secondId.
        case 14:
        {
            long tableId = data.readLong();
            long buyInLevel = data.readLong();
            Table table = gameService.tableManager.getTable(tableId);
            IOperationResult _result = null;
            // A table unknown to the local manager gets a null reply, and no message is sent.
            if (table != null) {
                TableUserRequest request = new TableUserRequest(0);
                request.hasFirstId = true;
                request.firstId = tableId;
                request.hasSecondId = true;
                request.secondId = buyInLevel;
                GameServiceMessage message = new GameServiceMessage();
                message.hasAddBuyInRequest = true;
                message.addBuyInRequest = request;
                // sendRequestAndWait is given the table and the ADD_BUY_IN_RESPONSE event type,
                // and its result is cast to IOperationResult.
                _result = (IOperationResult) gameService.sendRequestAndWait(message, table, TableEventType.ADD_BUY_IN_RESPONSE);
            }
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Reads the table id, the byte payload and a flags long in that order. The data is dropped
        // when the table is unknown locally.
        case 15:
        {
            long tableId = data.readLong();
            byte[] bytesToSend = data.createByteArray();
            long dataFlags = data.readLong();
            sendData(tableId, bytesToSend, dataFlags);
            reply.writeNoException();
            return true;
        }

        // The ready flag arrives as an int, and any non-zero value means ready.
        case 16:
        {
            long tableId = data.readLong();
            boolean isReady = data.readInt() != 0;
            setReadyState(tableId, isReady);
            reply.writeNoException();
            return true;
        }

        // Reads the table id, the operation code and then the action bundle. sendBundle takes them
        // in the reverse order: bundle, code, table.
        case 17:
        {
            long tableId = data.readLong();
            int operationCode = data.readInt();
            Bundle actionArguments = (Bundle) BundleUtils.readTypedObject(data, Bundle.CREATOR);
            sendBundle(actionArguments, operationCode, tableId);
            reply.writeNoException();
            return true;
        }

        // The parameter is read as a typed object and applied only to a locally known table.
        case 18:
        {
            long tableId = data.readLong();
            IParameter parameter = (IParameter) BundleUtils.readTypedObject(data, IParameter.CREATOR);
            setParameter(tableId, parameter);
            reply.writeNoException();
            return true;
        }

        // Reads the user id before the game id, while getTableIds takes the game first. The reply
        // array is never null: a failure gives an empty array.
        case 19:
        {
            long userId = data.readLong();
            int game = data.readInt();
            long[] tableIds = getTableIds(game, userId);
            reply.writeNoException();
            reply.writeLongArray(tableIds);
            return true;
        }

        // Adds a player-status listener. Whether a server subscription is sent depends on how many
        // listeners that user already has.
        case 20:
        {
            IBinder _arg = data.readStrongBinder();
            PlayerStatusListener wi = null;
            if (_arg != null) {
                IInterface localInterface = _arg.queryLocalInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
                if (localInterface instanceof PlayerStatusListener) {
                    wi = (PlayerStatusListener) localInterface;
                } else {
                    PlayerStatusListenerStub proxy = new PlayerStatusListenerStub();
                    wi = proxy;
                    proxy.remote = _arg;
                }
            }
            addListener(wi);
            reply.writeNoException();
            return true;
        }

        // Removes a player-status listener. The server subscription ends only when the user's last
        // listener is gone.
        case 21:
        {
            IBinder _arg = data.readStrongBinder();
            PlayerStatusListener wi = null;
            if (_arg != null) {
                IInterface localInterface = _arg.queryLocalInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
                if (localInterface instanceof PlayerStatusListener) {
                    wi = (PlayerStatusListener) localInterface;
                } else {
                    PlayerStatusListenerStub proxy = new PlayerStatusListenerStub();
                    wi = proxy;
                    proxy.remote = _arg;
                }
            }
            removeListener(wi);
            reply.writeNoException();
            return true;
        }

        // Registers an active-tables listener, which gets the current slot list at once.
        case 22:
        {
            IBinder _arg = data.readStrongBinder();
            ActiveTablesListListener b = null;
            if (_arg != null) {
                IInterface localInterface = _arg.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
                if (localInterface instanceof ActiveTablesListListener) {
                    b = (ActiveTablesListListener) localInterface;
                } else {
                    ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy();
                    b = proxy;
                    proxy.remote = _arg;
                }
            }
            registerCallback(b);
            reply.writeNoException();
            return true;
        }

        // Unregisters an active-tables listener. An unknown listener has no effect.
        case 23:
        {
            IBinder _arg = data.readStrongBinder();
            ActiveTablesListListener b = null;
            if (_arg != null) {
                IInterface localInterface = _arg.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
                if (localInterface instanceof ActiveTablesListListener) {
                    b = (ActiveTablesListListener) localInterface;
                } else {
                    ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy();
                    b = proxy;
                    proxy.remote = _arg;
                }
            }
            unregisterCallback(b);
            reply.writeNoException();
            return true;
        }

        // Reads one int and passes it to leaveTable, which acts on the slot manager's current
        // pending table.
        case 24:
        {
            int placeNumber = data.readInt();
            leaveTable(placeNumber);
            reply.writeNoException();
            return true;
        }

        // Reads the table id and the inviter's user id, and replies with the invitation response
        // or null.
        case 25:
        {
            long tableId = data.readLong();
            long inviterUserId = data.readLong();
            IInvitationResponse _result = getInvitationResponse(tableId, inviterUserId);
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Confirms or refuses an invitation. The second int is the acceptance flag, where non-zero
        // means accepted, and the string is an optional input value.
        case 26:
        {
            int game = data.readInt();
            boolean isInput = data.readInt() != 0;
            String parameters = data.readString();
            IConfirmInvitationResponse result = null;
            ConfirmInvitationRequest confirmInvitationRequest = new ConfirmInvitationRequest();
            confirmInvitationRequest.hasGameId = true;
            confirmInvitationRequest.gameId = game;
            confirmInvitationRequest.hasAccepted = true;
            confirmInvitationRequest.accepted = isInput;
            // The input text is sent only with an acceptance and only when it is non-empty. A
            // refusal never carries it.
            if (isInput && !StringUtils4.isEmpty(parameters)) {
                confirmInvitationRequest.hasInputValue = true;
                confirmInvitationRequest.inputValue = parameters;
            }
            try {
                GameServiceMessage message = new GameServiceMessage();
                message.hasConfirmInvitationRequest = true;
                message.confirmInvitationRequest = confirmInvitationRequest;
                // Any non-null response is wrapped, whatever its content. A RequestException is
                // logged and a null result is written.
                ConfirmInvitationResponse response = (ConfirmInvitationResponse) gameService.request(message, ConfirmInvitationResponse.class);
                if (response != null) {
                    result = new IConfirmInvitationResponse(response);
                }
            } catch (RequestException e) {
                Log.e("tg3", "Can't send confirm invitation response");
            }
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, result, 1);
            return true;
        }

        // Fetches game module info. A RequestException is dropped without a log, so the caller
        // only sees a null result.
        case 27:
        {
            int game = data.readInt();
            IGameModuleInfoResponse result = null;
            try {
                GameRequest request = new GameRequest(4);
                request.hasGameId = true;
                request.gameId = game;
                GameServiceMessage message = new GameServiceMessage();
                message.hasGameModuleInfoRequest = true;
                message.gameModuleInfoRequest = request;
                GameModuleInfoResponse response = (GameModuleInfoResponse) gameService.request(message, GameModuleInfoResponse.class);
                if (response != null) {
                    result = new IGameModuleInfoResponse(response);
                }
            } catch (RequestException e) { }
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, result, 1);
            return true;
        }

        // Returns the cached or freshly fetched quick game parameters, or null if the fetch
        // failed.
        case 28:
        {
            int game = data.readInt();
            List list = getQuickGameParameters(game);
            reply.writeNoException();
            BundleUtils.writeTypedList(reply, 1, list);
            return true;
        }

        // Starts joining a quick game. The reply is written only after sendTableList returns,
        // which includes its blocking server request.
        case 29:
        {
            int game = data.readInt();
            ArrayList list = data.createTypedArrayList(IParameter.CREATOR);
            IBinder _arg = data.readStrongBinder();
            IGameOperationCallback sp = null;
            if (_arg != null) {
                IInterface localInterface = _arg.queryLocalInterface("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
                if (localInterface instanceof IGameOperationCallback) {
                    sp = (IGameOperationCallback) localInterface;
                } else {
                    QuickGameJoinResultListenerProxy proxy = new QuickGameJoinResultListenerProxy();
                    sp = proxy;
                    proxy.remote = _arg;
                }
            }
            sendTableList(game, list, sp);
            reply.writeNoException();
            return true;
        }

        // Leaves the quick game. The leave message goes out only when the handler had a waiting
        // caller to release.
        case 30:
        {
            int game = data.readInt();
            closeTable(game);
            reply.writeNoException();
            return true;
        }

        // Adds the human to the table place waiting queue. This case and the next two share one
        // pattern: an optional table id, a blocking request, and an IOperationResult only when the
        // response has a result.
        case 31:
        {
            long tableId = data.readLong();
            IOperationResult _result = null;
            try {
                TableRequestMicro tableRequest = new TableRequestMicro(1);
                // A table id of zero or below leaves the id unset in the request.
                if (tableId > 0) {
                    tableRequest.hasId = true;
                    tableRequest.id = tableId;
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasAddToWaitingQueueRequest = true;
                message.addToWaitingQueueRequest = tableRequest;
                AddToWaitingQueueResponse response = (AddToWaitingQueueResponse) gameService.request(message, AddToWaitingQueueResponse.class);
                // A response without a result is treated like a failure, and the reply carries
                // null.
                if (response != null && response.hasResult) {
                    _result = new IOperationResult(response.result);
                }
            } catch (RequestException e) {
                Log.w("tg3", "Can't add human to table place waiting queue (tableId=" + tableId + ")");
            }
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Removes the human from the table place waiting queue, with the same null-on-failure
        // reply.
        case 32:
        {
            long tableId = data.readLong();
            IOperationResult _result = null;
            try {
                TableRequestMicro tableRequest = new TableRequestMicro(7);
                if (tableId > 0) {
                    tableRequest.hasId = true;
                    tableRequest.id = tableId;
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasRemoveFromWaitingQueueRequest = true;
                message.removeFromWaitingQueueRequest = tableRequest;
                RemoveFromWaitingQueueResponse response = (RemoveFromWaitingQueueResponse) gameService.request(message, RemoveFromWaitingQueueResponse.class);
                if (response != null && response.hasResult) {
                    _result = new IOperationResult(response.result);
                }
            } catch (RequestException e) {
                Log.w("tg3", "Can't remove human from table place waiting queue (tableId=" + tableId + ")");
            }
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Asks to come up to a similar table, with the same null-on-failure reply.
        case 33:
        {
            long tableId = data.readLong();
            IOperationResult _result = null;
            try {
                TableRequestMicro tableRequest = new TableRequestMicro(3);
                if (tableId > 0) {
                    tableRequest.hasId = true;
                    tableRequest.id = tableId;
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasComeUpRequest = true;
                message.comeUpRequest = tableRequest;
                ComeUpResponse response = (ComeUpResponse) gameService.request(message, ComeUpResponse.class);
                if (response != null && response.hasResult) {
                    _result = new IOperationResult(response.result);
                }
            } catch (RequestException e) {
                Log.w("tg3", "Can't request come up human to similar table (tableId=" + tableId + ")");
            }
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Fetches random online players. The list is null on failure and may be empty on success.
        case 34:
        {
            int game = data.readInt();
            ArrayList list = getRandomUsers(game);
            reply.writeNoException();
            BundleUtils.writeTypedList(reply, 1, list);
            return true;
        }

        // Hands the listener to notifyGameEvent, which adds it to the spectator listeners of the
        // table the listener names.
        case 35:
        {
            IBinder _arg = data.readStrongBinder();
            SpectatorListener xf = null;
            if (_arg != null) {
                IInterface localInterface = _arg.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
                if (localInterface instanceof SpectatorListener) {
                    xf = (SpectatorListener) localInterface;
                } else {
                    SpectatorListenerStub proxy = new SpectatorListenerStub();
                    xf = proxy;
                    proxy.remote = _arg;
                }
            }
            notifyGameEvent(xf);
            reply.writeNoException();
            return true;
        }

        // Hands the listener to notifyTableEvent, which removes it from the spectator listeners of
        // the table the listener names.
        case 36:
        {
            IBinder _arg = data.readStrongBinder();
            SpectatorListener xf = null;
            if (_arg != null) {
                IInterface localInterface = _arg.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
                if (localInterface instanceof SpectatorListener) {
                    xf = (SpectatorListener) localInterface;
                } else {
                    SpectatorListenerStub proxy = new SpectatorListenerStub();
                    xf = proxy;
                    proxy.remote = _arg;
                }
            }
            notifyTableEvent(xf);
            reply.writeNoException();
            return true;
        }

        // The parameter list is read straight into the call. A null list sends no settings.
        case 37:
        {
            int game = data.readInt();
            ITableCreationParameterResponse _result = createTableParameters(game,
                    data.createTypedArrayList(IParameter.CREATOR));
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Creates a table, with an optional table profile.
        case 38:
        {
            int game = data.readInt();
            ProtoParcelable profile = (ITableProfile) BundleUtils.readTypedObject(data, ITableProfile.CREATOR);
            ICreateTableResponse _result = null;
            try {
                CreateTableRequest tableCreateRequest = new CreateTableRequest(0);
                tableCreateRequest.hasGameId = true;
                tableCreateRequest.gameId = game;
                // Without a profile the create request carries only the game id.
                if (profile != null) {
                    TableProfileMessage tableProfile = (TableProfileMessage) profile.message;
                    tableCreateRequest.hasTableProfile = true;
                    tableCreateRequest.tableProfile = tableProfile;
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasCreateTableRequest = true;
                message.createTableRequest = tableCreateRequest;
                CreateTableResponseMessage response = (CreateTableResponseMessage) gameService.request(message, CreateTableResponseMessage.class);
                if (response != null) {
                    _result = new ICreateTableResponse(response);
                }
            } catch (RequestException e) {
                Log.w("tg3", "Can't create table");
            }
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Kicks a member from a table. Each id is set only when it is positive; a zero or negative
        // id is left unset.
        case 39:
        {
            long tableId = data.readLong();
            long userId = data.readLong();
            IOperationResult _result = null;
            try {
                TableUserRequest kickRequest = new TableUserRequest(2);
                if (tableId > 0) {
                    kickRequest.hasFirstId = true;
                    kickRequest.firstId = tableId;
                }
                if (userId > 0) {
                    kickRequest.hasSecondId = true;
                    kickRequest.secondId = userId;
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasKickMemberRequest = true;
                message.kickMemberRequest = kickRequest;
                KickMemberResponse response = (KickMemberResponse) gameService.request(message, KickMemberResponse.class);
                if (response != null && response.hasResult) {
                    _result = new IOperationResult(response.result);
                }
            } catch (RequestException e) {
                Log.w("tg3", "Can't kick user from table (tableId=" + tableId + ")");
            }
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Creates a private table and invites a user to it. Arguments are read as game id,
        // parameter list and then user id.
        case 40:
        {
            int game = data.readInt();
            List list = data.createTypedArrayList(IParameter.CREATOR);
            long userId = data.readLong();
            IOperationResult _result = null;
            try {
                PairGameRequestMessage request = new PairGameRequestMessage(1);
                // A positive game id goes into parameterSetId under hasFirstField. A positive user
                // id goes into destinationUserId under hasSecondField.
                if (game > 0) {
                    request.hasFirstField = true;
                    request.parameterSetId = game;
                }
                if (list != null && !list.isEmpty()) {
                    for (IParameter parameter : (List<IParameter>) list) {
                        TableSetting setting = (TableSetting) parameter.message;
                        if (request.settings.isEmpty()) {
                            request.settings = new ArrayList<>();
                        }
                        request.settings.add(setting);
                    }
                }
                if (userId > 0) {
                    request.hasSecondField = true;
                    request.destinationUserId = userId;
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasCreatePrivateTableRequest = true;
                message.createPrivateTableRequest = request;
                CreatePrivateTableResponse response = (CreatePrivateTableResponse) gameService.request(message, CreatePrivateTableResponse.class);
                if (response != null && response.hasResult) {
                    _result = new IOperationResult(response.result);
                }
            } catch (RequestException e) {
                Log.w("tg3", "Can't create private table and invite user to it");
            }
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        case 41:
        {
            int game = data.readInt();
            // pair game parameters are requested once and then cached
            ArrayList list = this.cachedPairGameParameters;
            // The cache is not keyed by game. Once filled, every later call returns it whatever
            // game id is passed. A failed or non-OK request leaves it null, so the next call asks
            // again.
            if (list == null) {
                try {
                    GameRequest request = new GameRequest(3);
                    request.hasGameId = true;
                    request.gameId = game;
                    GameServiceMessage message = new GameServiceMessage();
                    message.hasPairGameParametersRequest = true;
                    message.pairGameParametersRequest = request;
                    PairGameParametersResponse response = (PairGameParametersResponse) gameService.request(message, PairGameParametersResponse.class);
                    if (response != null && GameTableService.isOkResult(response.resultCode)) {
                        // The list is presized to the response's count, and each parameter set is
                        // wrapped in IGeneralizedParameters.
                        list = new ArrayList<>(response.parameterSets.size());
                        for (ParameterMessage gpSet : (List<ParameterMessage>) response.parameterSets) {
                            list.add(new IGeneralizedParameters(gpSet));
                        }
                        this.cachedPairGameParameters = list;
                    }
                } catch (RequestException e) {
                    Log.w("tg3", "Can't request the list of pair game parameters");
                }
            }
            reply.writeNoException();
            BundleUtils.writeTypedList(reply, 1, list);
            return true;
        }

        // Starts joining a pair game. Arguments are read as game id, parameter list, user id and
        // then the listener binder.
        case 42:
        {
            int game = data.readInt();
            ArrayList list = data.createTypedArrayList(IParameter.CREATOR);
            long userId = data.readLong();
            IBinder _arg = data.readStrongBinder();
            PairGameJoinResultListener kc = null;
            if (_arg != null) {
                IInterface localInterface = _arg.queryLocalInterface("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
                if (localInterface instanceof PairGameJoinResultListener) {
                    kc = (PairGameJoinResultListener) localInterface;
                } else {
                    PairGameJoinResultListenerProxy proxy = new PairGameJoinResultListenerProxy();
                    kc = proxy;
                    proxy.remote = _arg;
                }
            }
            sendTableRequest(game, list, userId, kc);
            reply.writeNoException();
            return true;
        }

        // The two ints go on as the id and, second, the value that getPairGameInvitationResult
        // turns into an InvitationOperation.
        case 43:
        {
            int resultId = data.readInt();
            int friendUserId = data.readInt();
            IPairGameInvitationOperationResponse _result = getPairGameInvitationResult(resultId, friendUserId);
            reply.writeNoException();
            BundleUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        // Answers whether the game is enabled. A game never set in the handler's array reads as
        // false.
        case 44:
        {
            int game = data.readInt();
            boolean enabled = isEnabled(game);
            reply.writeNoException();
            reply.writeInt(enabled ? 1 : 0);
            return true;
        }

        // Any other code goes to Binder's default handling. That covers system transactions such
        // as ping and dump, and returns false for the rest.
        default:
        {
            return super.onTransact(code, data, reply, flags);
        }
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * The answer to the tables overflow question (GameActivitiesOverflowActivity): -1 drops the
     * waiting table, any other value is the slot it replaces. The next waiting table is asked
     * about after.
     */
    @Override
    public final void leaveTable(int placeType) {
        // Both branches read currentPending, so this must only run while a pending table is
        // waiting for an answer.
        TableSlots manager = (TableSlots) gameService.tableManager.executor;
        if (placeType == -1) {
            long tableId = manager.currentPending.tableId;
            gameService.tableManager.removeTable(tableId);
        } else {
            long tableId = manager.currentPending.tableId;
            manager.setSlot(gameService.tableManager.getTable(tableId), placeType, true);
        }
        // refresh runs after either branch, once the pending table has been dropped or placed in
        // its slot.
        manager.refresh(true);
    }

    /**
     * Takes the stub's monitor, which it shares with the other synchronized methods here.
     * getTableId is asked of the listener; for a proxy that is a call into the client, which may
     * throw RemoteException. An unknown table adds nothing and reports nothing.
     */
    @Override
    public final synchronized void notifyGameEvent(SpectatorListener xf) throws RemoteException {
        Table table = gameService.tableManager.getTable(xf.getTableId());
        if (table != null) {
            table.addSpectatorListener(xf);
        }
    }

    /**
     * The debug log is written only when the listener was actually in the table's set. An unknown
     * table or an absent listener is ignored without a message.
     */
    @Override
    public final synchronized void notifyTableEvent(SpectatorListener xf) throws RemoteException {
        Table table = gameService.tableManager.getTable(xf.getTableId());
        if (table != null && table.spectatorListeners.remove(xf)) {
            Log.d("Table", "removed spectators list listener: " + xf);
        }
    }

    @Override
    public final void registerCallback(ActiveTablesListListener callback) {
        // Every access to the listener list here happens under the list's own lock. So a listener
        // is registered at most once and gets the slot snapshot once, at registration.
        TableSlots manager = (TableSlots) gameService.tableManager.executor;
        synchronized (manager.listeners) {
            if (!manager.listeners.contains(callback)) {
                manager.listeners.add(callback);
                // Copies the slots element by element into a new array of the same length, so the
                // callback gets its own array. Empty slots are copied as they are.
                Table[] tables = new Table[manager.slots.length];
                int i = 0;
                while (true) {
                    Table[] activeTables = manager.slots;
                    if (i >= activeTables.length) {
                        break;
                    }
                    tables[i] = activeTables[i];
                    i++;
                }
                // Any exception from the callback, remote or not, is logged, and the listener
                // stays registered.
                try {
                    callback.notifyTablesList(tables);
                } catch (Exception e) {
                    Log.e("jp6", "Error occured during handling the current list of active tables", e);
                }
            }
        }
    }

    @Override
    public final void unregisterCallback(ActiveTablesListListener callback) {
        TableSlots manager = (TableSlots) gameService.tableManager.executor;
        synchronized (manager.listeners) {
            manager.listeners.remove(callback);
        }
    }

    /**
     * Joins a table (GameTableService.comeUpSpectator), shown at once.
     * @param operation
     *            the active table slot the table is to take
     * @param tableId
     *            An id of the table
     * @param skipWaitingList
     *            true to ask for a seat, false to watch
     * @return An operation result
     */
    @Override
    public final synchronized IOperationResult performOperation(int operation,
        long tableId, boolean skipWaitingList) {
        return gameService.comeUpSpectator(operation, true, tableId, skipWaitingList);
    }

    @Override
    public final void sendTableList(int game, ArrayList parameterSet,
        IGameOperationCallback quickGameJoinResultListener) {
        // The handler keeps at most one waiting target. The test and the assignment share one
        // lock, so of two concurrent callers only one becomes the target.
        MultiModeHandler handler = gameService.quickGameHandler;
        boolean listenerSet;
        synchronized (handler) {
            // listenerSet is true only when there is no current target and the new listener is
            // non-null. A null listener falls into the else branch, where only a warning is
            // logged.
            listenerSet = handler.target == null && quickGameJoinResultListener != null;
            if (listenerSet) {
                handler.target = quickGameJoinResultListener;
            }
        }
        IOperationResult operationResult = null;
        if (listenerSet) {
            try {
                ConfigMessage configMessage = new ConfigMessage(2);
                // A game id of zero or below leaves the field unset. The settings are built the
                // same way as in the tables-list subscribe.
                if (game > 0) {
                    configMessage.hasGameId = true;
                    configMessage.gameId = game;
                }
                if (parameterSet != null && !parameterSet.isEmpty()) {
                    for (IParameter parameter : (List<IParameter>) parameterSet) {
                        TableSetting setting = (TableSetting) parameter.message;
                        if (configMessage.settings.isEmpty()) {
                            configMessage.settings = new ArrayList<>();
                        }
                        configMessage.settings.add(setting);
                    }
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasJoinQuickGameRequest = true;
                message.joinQuickGameRequest = configMessage;
                // The request blocks until the server answers or a RequestException is thrown.
                // Only a response carrying a result becomes an IOperationResult.
                QuickGameJoinResponse response = (QuickGameJoinResponse) gameService.request(message, QuickGameJoinResponse.class);
                if (response != null && response.hasResult) {
                    operationResult = new IOperationResult(response.result);
                }
            } catch (RequestException e) {
                Log.w("tg3", "Can't start join process to quick game");
            }
            // The result may be null after a failed request or a response without a result. Any
            // unsuccessful outcome, null or not, is passed to deliverResult. On success nothing is
            // delivered here.
            if (!GameTableService.isSuccessful(operationResult)) {
                gameService.quickGameHandler.deliverResult(operationResult);
            }
        } else {
            // A caller that is turned away gets onOperationResult(null) at once. A RemoteException
            // from that call is dropped.
            Log.w("tg3", "Can't start join process to quick game, cuz QuickGameJoinResultListener is already set");
            if (quickGameJoinResultListener != null) {
                try {
                    quickGameJoinResultListener.onOperationResult(null);
                } catch (RemoteException e) { }
            }
        }
    }

    /**
     * The leave request is sent only when deliverResult(null) released a waiting caller. A game id of
     * zero or below leaves the game field unset.
     */
    @Override
    public final void closeTable(int game) {
        // deliverResult's boolean return is the sole gate for the leave request.
        if (gameService.quickGameHandler.deliverResult(null)) {
            GameRequest request = new GameRequest(5);
            if (game > 0) {
                request.hasGameId = true;
                request.gameId = game;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasLeaveQuickGameRequest = true;
            message.leaveQuickGameRequest = request;
            gameService.sendMessage(message);
        }
    }

    @Override
    public final void onTimeout(long tableId) {
        // Sent without a local table check or any wait. Every call sets the id, even when it is
        // zero or negative.
        TableRequestMicro tableRequest = new TableRequestMicro(4);
        tableRequest.hasId = true;
        tableRequest.id = tableId;
        GameServiceMessage message = new GameServiceMessage();
        message.hasTimeoutRequest = true;
        message.timeoutRequest = tableRequest;
        gameService.sendMessage(message);
    }

    /**
     * Replaces an active table by another one in its slot (GameTableService.replaceTable); the
     * second argument is the new table's id read in transaction 6.
     */
    @Override
    public final synchronized IOperationResult getOperationResult(long tableId, long flags) {
        return gameService.replaceTable(tableId, flags);
    }

    @Override
    public final IOperationResult sitDown(int operation, long tableId) {
        Table table = gameService.tableManager.getTable(tableId);
        // Only a locally known table whose humanPlaceNumber is -1 gets the sit-down request. Any
        // other case returns null with no message sent.
        if (table != null && table.humanPlaceNumber == -1) {
            SitDownRequest request = new SitDownRequest();
            request.hasTableId = true;
            request.tableId = tableId;
            request.hasOperation = true;
            request.operation = operation;
            // These debug lines bracket the blocking call, so a stuck sit-down shows as an
            // unmatched opening line in the log.
            Log.d("tg3", ">> sitDown requestGameActionAndWait()");
            GameServiceMessage message = new GameServiceMessage();
            message.hasSitDownRequest = true;
            message.sitDownRequest = request;
            IOperationResult result = (IOperationResult) gameService.sendRequestAndWait(message, table, TableEventType.SIT_DOWN_SPECTATOR_RESPONSE);
            Log.d("tg3", "<< sitDown requestGameActionAndWait()");
            return result;
        }
        return null;
    }

    @Override
    public final void setParameter(long tableId, IParameter parameter) {
        if (gameService.tableManager.getTable(tableId) != null) {
            // The table id goes under hasFirstField and the setting under hasSecondField. The
            // parameter must be non-null, because its message is read and cast to TableSetting.
            TableValueRequest request = new TableValueRequest(1, false);
            request.hasFirstField = true;
            request.tableId = tableId;
            TableSetting setting = (TableSetting) parameter.message;
            request.hasSecondField = true;
            request.value = setting;
            GameServiceMessage message = new GameServiceMessage();
            message.hasSetTableParameterRequest = true;
            message.setTableParameterRequest = request;
            gameService.sendMessage(message);
        }
    }

    @Override
    public final void sendBundle(Bundle actionArguments, int operationCode, long tableId) {
        if (gameService.tableManager.getTable(tableId) != null) {
            // The event carries an array with the boxed operation code first and the bundle
            // second. Unknown tables drop the action without any message.
            gameService.putEventToQueue2(tableId, TableEventType.PERFORM_HUMAN_ACTION, new Object[]{operationCode, actionArguments});
        }
    }

    @Override
    public final IOperationResult sendInvitation(long tableId, String receiverLogin) {
        try {
            // A non-positive table id or an empty login leaves that field unset. Only a response
            // that carries a result becomes an IOperationResult; every other outcome returns null.
            TablePasswordRequest request = new TablePasswordRequest(0);
            if (tableId > 0) {
                request.hasTableId = true;
                request.tableId = tableId;
            }
            if (!StringUtils4.isEmpty(receiverLogin)) {
                request.hasLogin = true;
                request.login = receiverLogin;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasTablePasswordRequest = true;
            message.tablePasswordRequest = request;
            TablePasswordResponse response = (TablePasswordResponse) gameService.request(message, TablePasswordResponse.class);
            if (response != null && response.hasResult) {
                return new IOperationResult(response.result);
            }
        } catch (RequestException e) {
            Log.w("tg3", "Can't request table password (" + tableId + ")");
        }
        return null;
    }

    @Override
    public final void setReadyState(long tableId, boolean isReady) {
        Table table = gameService.tableManager.getTable(tableId);
        // Only locally known tables get the ready message. The message is fire-and-forget, and the
        // new state is not recorded here.
        if (table != null) {
            SetReadyRequest request = new SetReadyRequest(0);
            // The game id comes from the application, not from the caller.
            int gameId = gameService.getBaseApplication().getGameId();
            request.hasGameId = true;
            request.gameId = gameId;
            request.hasTableId = true;
            request.tableId = tableId;
            request.hasReady = true;
            request.ready = isReady;
            GameServiceMessage message = new GameServiceMessage();
            message.hasSetReadyRequest = true;
            message.setReadyRequest = request;
            gameService.sendMessage(message);
        }
    }

    @Override
    public final void subscribeTable(long tableId, TableListener listener) {
        // No local table check is made here. The listener, which may be null, is queued with the
        // event for that table id.
        gameService.putEventToQueue2(tableId,
            TableEventType.ADD_GAME_ACTIONS_LISTENER, listener);
    }

    @Override
    public final void unsubscribeTable(long tableId,
        TableListener listener) {
        gameService.putEventToQueue2(tableId,
            TableEventType.REMOVE_GAME_ACTIONS_LISTENER, listener);
    }

    @Override
    public final void addListener(PlayerStatusListener listener) {
        PlayerStatusManager manager = gameService.playerStatusManager;
        synchronized (manager) {
            try {
                long userId = listener.getUserId();
                // The count is taken before manager.addListener below, so zero means this is the
                // user's first listener and the server subscription is sent. Example: the first
                // listener for user 7 sends the subscribe; a second one for user 7 sends nothing
                // and only gets the cached status.
                List list = (List) ((HashMap) manager.listenersByUserId).get(userId);
                if ((list == null ? 0 : list.size()) == 0) {
                    Log.d("m0", "subscribing to player online status (userId=" + userId + ")");
                    TableRequestMicro request = new TableRequestMicro(5);
                    long listenerUserId = listener.getUserId();
                    request.hasId = true;
                    request.id = listenerUserId;
                    GameTableService messageService = manager.messageService;
                    GameServiceMessage message = new GameServiceMessage();
                    message.hasSubscribePlayerStatusRequest = true;
                    message.subscribePlayerStatusRequest = request;
                    messageService.sendMessage(message);
                } else {
                    Log.d("m0", "already subscribed to player online status (userId=" + userId + ")");
                    // A missing status reads as 0 and is not replayed. Only positive statuses
                    // reach the new listener at once.
                    int status = (Integer) manager.onlineStatuses.getOrDefault(userId, 0);
                    if (status > 0) {
                        listener.onStatusChanged(status);
                    }
                }
            } catch (RemoteException e) { }
            // The add must stay after the count check. Adding first would make the count non-zero,
            // and the subscribe would never be sent. The add still runs after a RemoteException
            // from the listener, because it sits outside the try.
            manager.addListener(listener);
        }
    }

    @Override
    public final void removeListener(PlayerStatusListener listener) {
        PlayerStatusManager manager = gameService.playerStatusManager;
        synchronized (manager) {
            // Removal comes first, so the count taken below already excludes this listener. A
            // listener that was not registered leads to no message.
            boolean removed = manager.removeListener(listener);
            try {
                long userId = listener.getUserId();
                boolean unsubscribed = false;
                if (removed) {
                    List list = (List) ((HashMap) manager.listenersByUserId).get(userId);
                    // the last listener of this user is gone
                    if ((list == null ? 0 : list.size()) == 0) {
                        Log.d("m0", "unsubscribing from player status (userId=" + userId + ")");
                        TableRequestMicro request = new TableRequestMicro(6);
                        request.hasId = true;
                        request.id = userId;
                        GameTableService messageService = manager.messageService;
                        GameServiceMessage message = new GameServiceMessage();
                        message.hasUnsubscribePlayerStatusRequest = true;
                        message.unsubscribePlayerStatusRequest = request;
                        messageService.sendMessage(message);
                        try {
                            // The listener is told it was unsubscribed only when the server
                            // unsubscribe is sent. A failure here is logged and does not undo the
                            // unsubscribe.
                            listener.onUnsubscribed();
                        } catch (RemoteException e) {
                            Log.w("m0", "Error when unsubscribing player status listener", e);
                        }
                        unsubscribed = true;
                    }
                }
                // Reached when the listener was not registered or other listeners for the same
                // user remain.
                if (!unsubscribed) {
                    Log.d("m0", "skipping unsubscribing from player status (userId=" + userId + ")");
                }
            } catch (RemoteException e) { }
        }
    }

    @Override
    public final void joinTable(long tableId) {
        // Fire-and-forget join. Nothing checks that the table is known locally.
        TableRequestMicro tgd = new TableRequestMicro(9);
        tgd.hasId = true;
        tgd.id = tableId;
        GameServiceMessage message = new GameServiceMessage();
        message.hasJoinTableRequest = true;
        message.joinTableRequest = tgd;
        gameService.sendMessage(message);
    }

    @Override
    public final long[] getTableIds(int game, long userId) {
        long[] result = null;
        try {
            UserTablesRequest us = new UserTablesRequest(0);
            us.hasUserId = true;
            us.userId = userId;
            us.hasGameId = true;
            us.gameId = game;
            GameServiceMessage message = new GameServiceMessage();
            message.hasUserTablesRequest = true;
            message.userTablesRequest = us;
            UserTablesResponse response = (UserTablesResponse) gameService.request(message, UserTablesResponse.class);
            // Table ids are kept only for an OK result code, and the boxed id list is turned into
            // a long array.
            if (response != null && GameTableService.isOkResult(response.resultCode)) {
                result = StringUtils.toLongArray((List) response.tableIds);
            }
        } catch (RequestException e) {
            Log.w("tg3", "Can't request the list of player's tables (userId=" + userId + ")");
        }

        // Failures and non-OK results both end here as an empty array, so callers never get null.
        return (result != null ? result : new long[0]);
    }

    /**
     * Sends the buffer of game data to the server.
     * @param buffer
     *            data buffer
     * @param flags
     *            flags sent along with the data
     */
    @Override
    public final void sendData(long tableId, byte[] buffer, long flags) {
        // Unknown tables drop the data silently. The buffer, table id and flags are always set
        // together in one request.
        if (gameService.tableManager.getTable(tableId) != null) {
            TableDataRequest request = new TableDataRequest(0);
            request.hasTableId = true;
            request.tableId = tableId;
            ByteStringMicro bytes = ByteStringMicro.copyFrom(buffer);
            request.hasData = true;
            request.data = bytes;
            request.hasFlags = true;
            request.flags = flags;
            GameServiceMessage message = new GameServiceMessage();
            message.hasTableDataRequest = true;
            message.tableDataRequest = request;
            gameService.sendMessage(message);
        }
    }

    @Override
    public final IInvitationResponse getInvitationResponse(long tableId, long inviterUserId) {
        // The inviter's user id goes in firstId and the table id in secondId.
        TableUserRequest tgd = new TableUserRequest(1);
        tgd.hasSecondId = true;
        tgd.secondId = tableId;
        tgd.hasFirstId = true;
        tgd.firstId = inviterUserId;
        InvitationResponseProto result = null;
        try {
            GameServiceMessage message = new GameServiceMessage();
            message.hasInvitationResultRequest = true;
            message.invitationResultRequest = tgd;
            result = (InvitationResponseProto) gameService.request(message, InvitationResponseProto.class);
        } catch (RequestException e) { }
        return (result != null ? new IInvitationResponse(result) : null);
    }

    /**
     * Gets the list of quick game parameters; the list is requested once and then cached.
     */
    @Override
    public final synchronized List getQuickGameParameters(int game) {
        // The monitor is the stub itself, shared with performOperation, getOperationResult and the
        // spectator methods, so a slow first fetch holds those up too. The cache ignores the game
        // id once it is filled.
        ArrayList list = this.cachedQuickGameParameters;
        if (list == null) {
            try {
                GameRequest us = new GameRequest(6);
                us.hasGameId = true;
                us.gameId = game;
                GameServiceMessage message = new GameServiceMessage();
                message.hasQuickGameParametersRequest = true;
                message.quickGameParametersRequest = us;
                QuickGameParametersResponse response = (QuickGameParametersResponse) gameService.request(message, QuickGameParametersResponse.class);
                // A non-OK result code leaves the cache null and returns null, so the next call
                // asks again.
                if (response != null && GameTableService.isOkResult(response.resultCode)) {
                    list = new ArrayList<>(response.parameterSets.size());
                    for (ParameterMessage gpSet : (List<ParameterMessage>) response.parameterSets) {
                        list.add(new IGeneralizedParameters(gpSet));
                    }
                    this.cachedQuickGameParameters = list;
                }
            } catch (RequestException e) {
                Log.w("tg3", "Can't request the list of quick game parameters");
            }
        }
        return list;
    }

    @Override
    public final ITableCreationParameterResponse createTableParameters(int game, List parameters) {
        try {
            ConfigMessage configMessage = new ConfigMessage(1);
            configMessage.hasGameId = true;
            configMessage.gameId = game;
            // A null list sends no settings. The game id is always set, even when it is zero or
            // negative.
            if (parameters != null) {
                for (IParameter parameter : (List<IParameter>) parameters) {
                    TableSetting setting = (TableSetting) parameter.message;
                    if (configMessage.settings.isEmpty()) {
                        configMessage.settings = new ArrayList<>();
                    }
                    configMessage.settings.add(setting);
                }
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasTableCreationParametersRequest = true;
            message.tableCreationParametersRequest = configMessage;
            TableCreationParameterResponseMessage response = (TableCreationParameterResponseMessage) gameService.request(message, TableCreationParameterResponseMessage.class);
            if (response != null) {
                return new ITableCreationParameterResponse(response);
            }
        } catch (RequestException e) {
            Log.w("tg3", "Can't request table creation parameters");
        }
        return null;
    }

    @Override
    public final ITableInfo getTableInfo(long tableId, boolean includeTableCurrentState,
        boolean includeTableParameters, boolean includeTableMembers) {
        try {
            TableInfoRequest getInfoRequest = new TableInfoRequest();
            // A non-positive id leaves the table id unset. The three include flags are always
            // sent, true or false.
            if (tableId > 0) {
                getInfoRequest.hasTableId = true;
                getInfoRequest.tableId = tableId;
            }
            getInfoRequest.hasGetCurrentTableState = true;
            getInfoRequest.getCurrentTableState = includeTableCurrentState;
            getInfoRequest.hasGetTableParams = true;
            getInfoRequest.getTableParams = includeTableParameters;
            getInfoRequest.hasGetTableMembers = true;
            getInfoRequest.getTableMembers = includeTableMembers;

            GameServiceMessage message = new GameServiceMessage();
            message.hasTableInfoRequest = true;
            message.tableInfoRequest = getInfoRequest;
            TableInfoResponse response = (TableInfoResponse) gameService.request(message, TableInfoResponse.class);
            // Three conditions must all hold: a non-null response, an OK operation info and table
            // details present. Anything else returns null.
            if (response != null && GameTableService.isOkResult(response.operationInfo) && response.hasTableDetails) {
                return new ITableInfo(response.tableDetails);
            }
        } catch (RequestException e) {
            Log.w("tg3", "Can't request the TableInfo for table " + tableId);
        }
        return null;
    }

    @Override
    public final IPairGameInvitationOperationResponse getPairGameInvitationResult(int uniqueId, int game) {
        IPairGameInvitationOperationResponse result = null;
        try {
            PairGameInvitationRequest pairGameRequest = new PairGameInvitationRequest(0);
            pairGameRequest.hasId = true;
            pairGameRequest.id = uniqueId;
            // fromValue gives null for an unknown value, in which case the operation is left unset
            // in the request.
            InvitationOperation invitationOperation = InvitationOperation.fromValue(game);
            if (invitationOperation != null) {
                pairGameRequest.hasOperation = true;
                pairGameRequest.operation = invitationOperation;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasPairGameInvitationOperationRequest = true;
            message.pairGameInvitationOperationRequest = pairGameRequest;
            PairGameInvitationResponse response = (PairGameInvitationResponse) gameService.request(message, PairGameInvitationResponse.class);
            if (response != null) {
                result = new IPairGameInvitationOperationResponse(response);
            }
        } catch (RequestException e) {
            Log.w("tg3", "Can't perform pair game invitation operation");
        }
        // The couple game join result is reset to null after every call, success or failure.
        gameService.coupleGameHandler.setCoupleGameJoinResult(null);
        return result;
    }

    @Override
    public final ArrayList getRandomUsers(int game) {
        ArrayList list = null;
        try {
            GameRequest us = new GameRequest(7);
            us.hasGameId = true;
            us.gameId = game;
            GameServiceMessage message = new GameServiceMessage();
            message.hasRandomPlayersRequest = true;
            message.randomPlayersRequest = us;

            RandomPlayersResponse randomUsersList = (RandomPlayersResponse) gameService.request(message, RandomPlayersResponse.class);
            // Any non-null response is accepted, with no result code check. An empty player list
            // gives an empty, non-null list.
            if (randomUsersList != null) {
                list = new ArrayList();
                for (PlayerData player : (List<PlayerData>) randomUsersList.players)
                    list.add(new IPlayerInfo(player));
            }
        } catch (RequestException e) {
            Log.w("tg3", "Can't request the list of random online players");
        }
        return list;
    }

    @Override
    public final ArrayList getPendingList(int game) {
        ArrayList list = null;
        try {
            GameRequest us = new GameRequest(8);
            // A non-positive game id leaves the field unset, so the filter list is not limited to
            // one game.
            if (game > 0) {
                us.hasGameId = true;
                us.gameId = game;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasTableEventsFiltersRequest = true;
            message.tableEventsFiltersRequest = us;

            TableFiltersResponse pendingList = (TableFiltersResponse) gameService.request(message, TableFiltersResponse.class);
            // Only an OK result code produces a list. Otherwise null is returned, the same as
            // after a RequestException.
            if (pendingList != null && GameTableService.isOkResult(pendingList.resultCode)) {
                list = new ArrayList();
                for (ParameterMessage pc : (List<ParameterMessage>) pendingList.parameterSets)
                    list.add(new IGeneralizedParameters(pc));
            }
        } catch (RequestException e) {
            Log.w("tg3", "Can't request the list of Table Events Filters");
        }
        return list;
    }

    @Override
    public final void sendTableRequest(int paramSetId, ArrayList parameters, long userId, final PairGameJoinResultListener listener) throws RemoteException {
        int invitationId = 0;
        IOperationResult operationResult = null;
        // The previous couple game join result is cleared before anything else, including before
        // the listener check.
        gameService.coupleGameHandler.setCoupleGameJoinResult(null);

        CoupleGameHandler handler = gameService.coupleGameHandler;
        // The check and the assignment are made under the handler's lock, so only one listener is
        // kept.
        boolean listenerSet;
        synchronized (handler) {
            // listenerSet is true only when no listener is stored yet and the new one is non-null.
            // Example: a second concurrent call sees the first caller's listener and is turned
            // away.
            listenerSet = handler.listener == null && listener != null;
            if (listenerSet) {
                handler.listener = listener;
            }
        }
        if (listenerSet) {
            try {
                PairGameRequestMessage request = new PairGameRequestMessage(0);
                // Here a positive parameter-set id goes under hasSecondField and a positive user
                // id under hasFirstField.
                if (paramSetId > 0) {
                    request.hasSecondField = true;
                    request.parameterSetId = paramSetId;
                }
                if (parameters != null && !parameters.isEmpty()) {
                    for (IParameter parameter : (List<IParameter>) parameters) {
                        TableSetting setting = (TableSetting) parameter.message;
                        if (request.settings.isEmpty()) {
                            request.settings = new ArrayList<>();
                        }
                        request.settings.add(setting);
                    }
                }
                if (userId > 0) {
                    request.hasFirstField = true;
                    request.destinationUserId = userId;
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasPairGameRequest = true;
                message.pairGameRequest = request;
                PairGameResponse response = (PairGameResponse) gameService.request(message, PairGameResponse.class);
                // invitationId stays 0 unless the response carried a result.
                if (response != null && response.hasResult) {
                    operationResult = new IOperationResult(response.result);
                    invitationId = response.invitationId;
                }
            } catch (RequestException e) {
                Log.w("tg3", "Can't create invitation to pair game");
            }
            // A failure, including a null result, is stored as the couple game join result. A
            // success tells the listener the new invitation id. A RemoteException from
            // onInvitationCreated goes back to the caller.
            if (!GameTableService.isSuccessful(operationResult)) {
                gameService.coupleGameHandler.setCoupleGameJoinResult(operationResult);
            } else if (listener != null) {
                listener.onInvitationCreated(invitationId);
            }
        } else {
            // A turned-away caller gets onJoinResult(null) and then onUnsubscribed. A
            // RemoteException from either is dropped, and if the first throws, the second is
            // skipped.
            Log.w("tg3", "Can't start join process to pair game, cuz PairGameJoinResultListener is already set");
            if (listener != null) {
                try {
                    listener.onJoinResult(null);
                    listener.onUnsubscribed();
                } catch (RemoteException e) { }
            }
        }
    }

    @Override
    public final boolean isEnabled(int game) {
        // Games never set in the array read as false.
        return ((SparseBooleanArray) gameService.coupleGameHandler.enabledGames).get(game, false);
    }
}
