/*
 * Serves the tournament Binder interface: onTransact reads each call's arguments from the Parcel
 * in the caller's write order, turns listener binders into local objects or new proxies, and then
 * either calls a public method of this class or builds the request inline. Each operation builds
 * one TournamentRequest with a single has-flag and payload set and hands it to the shared
 * TournamentService, either by send, which returns nothing, or by request or requestWithHandler,
 * which return a parsed reply. Listener registries, subscribed tournament ids and the single
 * registration delegate all live in that service, each guarded by its own monitor. Every request
 * call sits in a try that catches RequestException and answers with 0, false, null or nothing,
 * mostly with a log line under the tag az6.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IGameProfile;
import com.renlano.client.android.services.tournaments.IOperationResult;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;
import com.renlano.client.android.services.tournaments.IUserTicketInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Serves as the local implementation for callers that get this object back from
 * queryLocalInterface, and as the Binder target whose onTransact unpacks remote calls.
 */
public final class TournamentServiceStub extends Binder implements ITournamentService {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Shared backend reached by every method; it performs the network requests and holds all
     * listener state touched here.
     */
    public final TournamentService service;

    public TournamentServiceStub(TournamentService service) {
        this.service = service;
        // Registering the descriptor makes queryLocalInterface in this process return this object,
        // so local callers call the methods directly instead of going through a Parcel.
        attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.ITournamentService");
    }

    /**
     * Sends the unsubscribe message without waiting for a reply, then calls onUnsubscribed on
     * every registered list listener and empties the set. A RemoteException from one listener is
     * logged and the loop moves on, so one dead remote does not stop the others being told.
     */
    public final void unsubscribeTournamentList() {
        TournamentRequest request = new TournamentRequest();
        EmptyRequest unsubscribe = new EmptyRequest(23);
        request.hasUnsubscribeTournamentList = true;
        request.unsubscribeTournamentList = unsubscribe;
        service.send(request);
        ListenerRegistry registry = service.tournamentListListeners;
        // Notifying and clearing run under the registry's monitor, so no other code locking this
        // registry can act between the notifications and the clear.
        synchronized (registry) {
            for (TournamentListEventsProxy listener : (CopyOnWriteArraySet<TournamentListEventsProxy>) registry.listeners) {
                try {
                    listener.onUnsubscribed();
                } catch (RemoteException e) {
                    Log.w("az6", "Error when unsubscribing tournament list listener", e);
                }
            }
            ((CopyOnWriteArraySet) registry.listeners).clear();
        }
    }

    /**
     * Sends the same set-subscription request as subscribing, but with subscribe false and no
     * nickname, so userNick stays unset; the outcome is not reported to the caller.
     */
    @Override
    public final void updateTournamentSubscription(long tournamentId, long userId) {
        setTournamentSubscription(false, null, tournamentId, userId);
    }

    /**
     * Removes one tournament event listener and, when it was the last for its tournament, tells
     * the server and drops the id from the subscribed set.
     */
    @Override
    public final void unsubscribeTournamentEvents(TournamentEventsListener listener) throws RemoteException {
        // Only a listener that was actually registered triggers anything: an unknown one gets
        // neither a server message nor onUnsubscribed.
        if (service.tournamentEventListeners.removeListener(listener)) {
            long id = listener.getTournamentId();
            // the server is only told once the last listener of this tournament is gone
            if (service.tournamentEventListeners.getListenerCount(id) == 0) {
                TournamentRequest request = new TournamentRequest();
                TournamentIdRequest unsubscribe = new TournamentIdRequest(14);
                unsubscribe.hasTournamentId = true;
                unsubscribe.tournamentId = id;
                request.hasUnsubscribeTournamentEvents = true;
                request.unsubscribeTournamentEvents = unsubscribe;
                // The id set has its own monitor; it is updated before the message goes out, so
                // the service no longer lists the tournament as subscribed by the time the server
                // is told.
                synchronized (service.subscribedTournamentIds) {
                    service.subscribedTournamentIds.remove(Long.valueOf(id));
                }
                service.send(request);
            }
            // Every removed listener is told, whether or not it was the last one for its
            // tournament; a RemoteException here propagates to the caller.
            listener.onUnsubscribed();
        }
    }

    /**
     * Subscribes through the set-subscription request with subscribe true; a null name just leaves
     * userNick out.
     */
    @Override
    public final void subscribeTournamentEventsWithName(long tournamentId, long userId, String name) {
        setTournamentSubscription(true, name, tournamentId, userId);
    }

    /**
     * Builds and sends one operation request; send returns no reply here, so the caller learns
     * nothing about the outcome.
     */
    @Override
    public final void submitTournamentOperation(int type, int tournamentId, int action, long tableId) {
        TournamentRequest request = new TournamentRequest();
        TournamentOperationType operationType = TournamentOperationType.forNumber(type);
        TournamentOperationRequest operation = new TournamentOperationRequest();
        operation.hasTableId = true;
        operation.tableId = tableId;
        // If forNumber returns null for the type number, this throws NullPointerException before
        // anything is sent, and the partly filled request is discarded.
        Objects.requireNonNull(operationType);
        operation.hasType = true;
        operation.type = operationType;
        operation.hasTournamentId = true;
        operation.tournamentId = tournamentId;
        operation.hasAction = true;
        operation.action = action;
        request.hasTournamentOperation = true;
        request.tournamentOperation = operation;
        service.send(request);
    }

    /**
     * Builds the subscription message and waits on request, but the reply is not inspected and
     * RequestException is swallowed, so neither subscribe nor unsubscribe reports anything back.
     * Example: subscribe true, nick null, tournament 7, user 3 sends tournamentId 7, userId 3,
     * subscribe true and no userNick field.
     */
    public final void setTournamentSubscription(boolean subscribe, String userNick, long tournamentId, long userId) {
        try {
            TournamentSubscriptionRequest subscribeRequest = new TournamentSubscriptionRequest();
            subscribeRequest.hasTournamentId = true;
            subscribeRequest.tournamentId = tournamentId;
            subscribeRequest.hasUserId = true;
            subscribeRequest.userId = userId;
            subscribeRequest.hasSubscribe = true;
            subscribeRequest.subscribe = subscribe;
            if (userNick != null) {
                subscribeRequest.hasUserNick = true;
                subscribeRequest.userNick = userNick;
            }
            TournamentService tournamentService = service;
            TournamentRequest request = new TournamentRequest();
            request.hasSetSubscription = true;
            request.setSubscription = subscribeRequest;
            tournamentService.request(request, TournamentSubscriptionResponse.class);
        } catch (RequestException rex) {
            // ignored
        }
    }

    @Override
    public final void subscribeTournamentRound(CompositeTournamentRoundsListener listener) {
        CompositeRoundsRegistry registry = service.compositeRoundsRegistry;
        // The map itself is the lock, shared with unsubscribeTournamentRound, so entry creation
        // and listener list changes for a key do not interleave.
        synchronized ((HashMap) registry.listenersByKey) {
            try {
                String key = listener.getKey();
                RoundsListenerEntry entry = (RoundsListenerEntry) ((HashMap) registry.listenersByKey).get(key);
                // The first listener for a key creates its entry with an empty listener list.
                if (entry == null) {
                    entry = new RoundsListenerEntry();
                    entry.listeners = new ArrayList<>();
                    ((HashMap) registry.listenersByKey).put(key, entry);
                }
                // A listener already in the list is neither added again nor sent the cached rounds
                // a second time.
                if (!entry.listeners.contains(listener)) {
                    entry.listeners.add(listener);
                    ArrayList rounds = entry.rounds;
                    if (rounds != null) {
                        listener.onRoundsChanged(rounds);
                    }
                }
                // rounds are not known yet, so they get requested
                if (entry.rounds == null) {
                    // Queued on every call that finds no rounds cached, including a repeat call
                    // with a listener already present, so several tasks can be queued for one key
                    // before the first answer arrives.
                    RoundsRequestTask task = new RoundsRequestTask(17, registry, key);
                    ((TournamentService) registry.service).execute(task);
                }
            } catch (RemoteException e) {
                // A RemoteException from getKey or onRoundsChanged is printed and the call returns
                // normally; if onRoundsChanged threw, the listener stays in the list.
                e.printStackTrace();
            }
        }
    }

    /**
     * The int tournamentId and paymentType are optional filters: zero or below leaves the field
     * out. Returns the server's tournament id on a successful status, otherwise 0. Example: a
     * RequestException gives 0 and the log line; a successful reply carrying -1 returns -1 and
     * also logs, since the check is id <= 0.
     */
    @Override
    public final long findTournamentIdByName(int tournamentId, int paymentType, String name) {
        FindUsersByNickRequest findByName = new FindUsersByNickRequest(3);
        if (tournamentId > 0) {
            findByName.hasTournamentId = true;
            findByName.tournamentId = tournamentId;
        }
        if (paymentType > 0) {
            findByName.hasPaymentType = true;
            findByName.paymentType = paymentType;
        }
        findByName.hasName = true;
        findByName.name = name;
        long id;
        try {
            TournamentRequest request = new TournamentRequest();
            request.hasTournamentByName = true;
            request.tournamentByName = findByName;
            FindTournamentResponse response = (FindTournamentResponse) service.request(request, FindTournamentResponse.class);
            if (response != null && TournamentService.isSuccess(response.status)) {
                id = response.tournamentId;
            } else {
                id = 0L;
            }
        } catch (RequestException rex) {
            id = 0L;
        }
        if (id <= 0L) {
            Log.d("az6", "Can't found tournament by name");
        }
        return id;
    }

    /**
     * Synchronized on this stub, so it never runs alongside the money operation block in
     * onTransact case 9, which locks the same object.
     */
    @Override
    public final synchronized boolean subscribeTournamentEvents(TournamentEventsListener listener) throws RemoteException {
        try {
            TournamentRequest request = new TournamentRequest();
            // A RemoteException from getTournamentId is not caught here and reaches the caller.
            long id = listener.getTournamentId();
            TournamentIdRequest subscribe = new TournamentIdRequest(13);
            subscribe.hasTournamentId = true;
            subscribe.tournamentId = id;
            request.hasSubscribeTournamentEvents = true;
            request.subscribeTournamentEvents = subscribe;
            // The reply is interpreted by a SubscriptionResultHandler built with this stub, the
            // listener, false and 14; only a Boolean true counts as subscribed, while null or
            // false fall through to the warning.
            Boolean subscribed = (Boolean) service.requestWithHandler(request, SubscribeTournamentEventsResponse.class,
                    new SubscriptionResultHandler(this, listener, false, 14));
            if (subscribed != null && subscribed) {
                return true;
            }
        } catch (RequestException rex) {
            // reported below
        }
        Log.w("az6", "Can't subscribe to tournament events");
        return false;
    }

    /**
     * Unlike submitTournamentOperation, a type number with no enum constant is tolerated: the type
     * field is left unset and the status request is still sent with the table id.
     */
    @Override
    public final void updateTournamentStatus(int type, long tableId) {
        TournamentRequest request = new TournamentRequest();
        TournamentOperationType operationType = TournamentOperationType.forNumber(type);
        TournamentTypeRequest statusRequest = new TournamentTypeRequest(6);
        statusRequest.hasTableId = true;
        statusRequest.tableId = tableId;
        if (operationType != null) {
            statusRequest.hasType = true;
            statusRequest.type = operationType;
        }
        request.hasTournamentStatus = true;
        request.tournamentStatus = statusRequest;
        service.send(request);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Both filters are sent even when zero. Returns null on a failed status or RequestException,
     * and otherwise the ids in reply order; an empty reply list gives a zero-length array, not
     * null.
     */
    @Override
    public final long[] getUserTournamentIds(int paymentType, int status) {
        long[] result = null;
        try {
            TournamentQuery query = new TournamentQuery(2);
            query.hasPaymentType = true;
            query.paymentType = paymentType;
            query.hasStatus = true;
            query.status = status;
            TournamentRequest request = new TournamentRequest();
            request.hasUserTournamentIds = true;
            request.userTournamentIds = query;
            UserTournamentIdsResponse response = (UserTournamentIdsResponse) service.request(request, UserTournamentIdsResponse.class);
            if (response != null && TournamentService.isSuccess(response.status)) {
                int count = response.tournamentIds.size();
                result = new long[count];
                for (int j = 0; j < count; j++) {
                    result[j] = (Long) response.tournamentIds.get(j);
                }
            }
            return result;
        } catch (RequestException rex) {
            Log.w("az6", "Can't request the list of user tournaments");
            return result;
        }
    }

    /**
     * Removes the listener from its key's list under the same map lock. The entry and its cached
     * rounds remain even when the list empties, so a later subscriber under that key is served
     * from the cache and no new task is queued.
     */
    @Override
    public final void unsubscribeTournamentRound(CompositeTournamentRoundsListener listener) {
        CompositeRoundsRegistry registry = service.compositeRoundsRegistry;
        synchronized ((HashMap) registry.listenersByKey) {
            try {
                String key = listener.getKey();
                RoundsListenerEntry entry = (RoundsListenerEntry) ((HashMap) registry.listenersByKey).get(key);
                if (entry != null) {
                    entry.listeners.remove(listener);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A userId of zero or below is left out of the request. A successful CANCEL or REQUEST updates
     * the service's local registration state; other actions change nothing locally. Any reply,
     * successful or not, is wrapped for the caller; only a RequestException or a null reply
     * returns null.
     */
    @Override
    public final ITournamentRegistrationResponse registerForTournament(int registrationAction, long tournamentId, long userId) {
        TournamentService tournamentService = service;
        RegistrationAction action = RegistrationAction.forNumber(registrationAction);
        RegistrationRequest registration = new RegistrationRequest(1);
        registration.hasTournamentId = true;
        registration.tournamentId = tournamentId;
        if (userId > 0L) {
            registration.hasUserId = true;
            registration.userId = userId;
        }
        // A registration action number that forNumber cannot map throws NullPointerException here,
        // before the request is sent.
        Objects.requireNonNull(action);
        registration.hasAction = true;
        registration.action = action;
        RegistrationResponse response = null;
        try {
            TournamentRequest request = new TournamentRequest();
            request.hasRegistration = true;
            request.registration = registration;
            response = (RegistrationResponse) tournamentService.request(request, RegistrationResponse.class);
        } catch (RequestException rex) {
            // a failed request leaves the response empty
        }
        if (response != null) {
            if (TournamentService.isSuccess(response.status)) {
                if (action == RegistrationAction.CANCEL) {
                    tournamentService.onRegistrationCancelled(tournamentId);
                } else if (action == RegistrationAction.REQUEST) {
                    tournamentService.onRegistered(tournamentId, false);
                }
            } else {
                OperationStatus status = response.status;
                // A missing status object still produces the log line, with an empty reason.
                String message = status != null ? status.message : "";
                Log.d("az6", "Can't perform registration action: tournamentId=" + tournamentId
                        + " userId=" + userId
                        + " registrationAction=" + registrationAction
                        + " reason=" + message);
            }
        }
        return response != null ? new ITournamentRegistrationResponse(response) : null;
    }

    /**
     * Dispatches on the transaction code: 1 to 21 are handled here and any other code goes to
     * Binder's default handling. Each case must read the Parcel in exactly the order the proxy
     * wrote it, since Parcel reads are positional.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // For call codes, enforceInterface checks the descriptor token written at the start of the
        // Parcel and throws SecurityException on a mismatch, before any argument is read.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
        }
        // The interface query is answered with the descriptor alone, without the exception header
        // the other cases write.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
            return true;
        }
        // Result flag for the cases that reply with an int; it stays 0 unless a case reaches its
        // success branch.
        int result = 0;
        switch (code) {
            // Subscribes to the tournament list with a payment type, a status and optional filter
            // parameters; the reply int is 1 on success, 0 otherwise.
            case 1: {
                TournamentListEventsProxy listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
                    // A binder from this process yields the listener object itself; a remote
                    // binder is wrapped in a new proxy that forwards calls to it.
                    if (iin != null && iin instanceof TournamentListEventsProxy) {
                        listener = (TournamentListEventsProxy) iin;
                    } else {
                        listener = new TournamentListEventsProxy();
                        listener.remote = binder;
                    }
                }
                int paymentType = data.readInt();
                int status = data.readInt();
                List parameters = data.createTypedArrayList(IParameter.CREATOR);
                subscribing: {
                    try {
                        TournamentListSubscribeRequest subscribe = new TournamentListSubscribeRequest();
                        subscribe.hasPaymentType = true;
                        subscribe.paymentType = paymentType;
                        subscribe.hasStatus = true;
                        subscribe.status = status;
                        if (parameters != null && !parameters.isEmpty()) {
                            for (IParameter parameter : (List<IParameter>) parameters) {
                                // Each parameter's message is cast to TableSetting; a null message
                                // throws NullPointerException, which the RequestException catch
                                // does not handle, so it leaves onTransact.
                                TableSetting proto = (TableSetting) parameter.message;
                                Objects.requireNonNull(proto);
                                // The filters list is swapped for a fresh ArrayList while it is
                                // empty, so the first add never goes into the list the request
                                // object was created with; later adds find it non-empty and keep
                                // it.
                                if (subscribe.filters.isEmpty()) {
                                    subscribe.filters = new ArrayList<>();
                                }
                                subscribe.filters.add(proto);
                            }
                        }
                        // Added before the request and removed on every failure path, so after
                        // this case the listener stays registered only if the subscription
                        // succeeded.
                        service.tournamentListListeners.addListener(listener);
                        TournamentRequest request = new TournamentRequest();
                        request.hasSubscribeTournamentList = true;
                        request.subscribeTournamentList = subscribe;
                        Boolean subscribed = (Boolean) service.requestWithHandler(request, SubscribeTournamentListResponse.class,
                                new ListSubscriptionResultHandler(1));
                        if (subscribed != null && subscribed) {
                            result = 1;
                            // The labeled break skips both the removal and the warning.
                            break subscribing;
                        }
                        service.tournamentListListeners.removeListener(listener);
                    } catch (RequestException rex) {
                        // reported below
                        service.tournamentListListeners.removeListener(listener);
                    }
                    Log.w("az6", "Can't subscribe to tournament list events");
                }
                // The reply header and result are written even on failure, so the caller reads 0
                // rather than an exception.
                reply.writeNoException();
                reply.writeInt(result);
                break;
            }
            // Writes no value; only the exception header goes back.
            case 2:
                unsubscribeTournamentList();
                reply.writeNoException();
                return true;
            // Fetches the available list filters; zero or negative paymentType and status are left
            // out of the query. The list is created up front, so a failure sends an empty list,
            // never null.
            case 3: {
                int paymentType = data.readInt();
                int status = data.readInt();
                ArrayList list = new ArrayList<>();
                try {
                    TournamentQuery query = new TournamentQuery(1);
                    if (paymentType > 0) {
                        query.hasPaymentType = true;
                        query.paymentType = paymentType;
                    }
                    if (status > 0) {
                        query.hasStatus = true;
                        query.status = status;
                    }
                    TournamentRequest request = new TournamentRequest();
                    request.hasTournamentListFilters = true;
                    request.tournamentListFilters = query;
                    TournamentListFiltersResponse response = (TournamentListFiltersResponse) service.request(request, TournamentListFiltersResponse.class);
                    if (response != null && TournamentService.isSuccess(response.status)) {
                        for (ParameterMessage localFilter : (List<ParameterMessage>) response.filters) {
                            list.add(new IGeneralizedParameters(localFilter));
                        }
                    }
                } catch (RequestException rex) {
                    Log.w("az6", "Can't request the list of Tournament List Filters");
                }
                reply.writeNoException();
                ParcelHelper.writeTypedList(reply, list);
                break;
            }
            // Subscribes to one tournament's events and replies 1 or 0 from
            // subscribeTournamentEvents.
            case 4: {
                TournamentEventsListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
                    if (iin != null && iin instanceof TournamentEventsListener) {
                        listener = (TournamentEventsListener) iin;
                    } else {
                        TournamentEventsListenerProxy proxy = new TournamentEventsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                int subscribed = subscribeTournamentEvents(listener) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(subscribed);
                return true;
            }
            case 5: {
                long tableId = data.readLong();
                // Java evaluates arguments left to right, so after the long tableId the three ints
                // are read as type, tournamentId, then action.
                submitTournamentOperation(data.readInt(), data.readInt(), data.readInt(), tableId);
                reply.writeNoException();
                return true;
            }
            case 6: {
                long tableId = data.readLong();
                // The long tableId is read first, then the type int.
                updateTournamentStatus(data.readInt(), tableId);
                reply.writeNoException();
                return true;
            }
            case 7: {
                TournamentEventsListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
                    if (iin != null && iin instanceof TournamentEventsListener) {
                        listener = (TournamentEventsListener) iin;
                    } else {
                        TournamentEventsListenerProxy proxy = new TournamentEventsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                unsubscribeTournamentEvents(listener);
                reply.writeNoException();
                return true;
            }
            case 8: {
                long tournamentId = data.readLong();
                long userId = data.readLong();
                // Read order is tournamentId, userId, then the action int.
                ITournamentRegistrationResponse response = registerForTournament(data.readInt(), tournamentId, userId);
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, response);
                return true;
            }
            // Performs the money operation inline while holding this stub's monitor, the same lock
            // as subscribeTournamentEvents, so the two never overlap; replies 1 only on a
            // successful status.
            case 9: {
                long tournamentId = data.readLong();
                int operationType = data.readInt();
                int operationAction = data.readInt();
                operation: {
                    synchronized (this) {
                        MoneyOperationRequest moneyOperation = new MoneyOperationRequest(1);
                        moneyOperation.hasTournamentId = true;
                        moneyOperation.tournamentId = tournamentId;
                        MoneyOperationType type = MoneyOperationType.forNumber(operationType);
                        // Unknown type or action numbers throw NullPointerException before
                        // anything is sent, and the exception leaves onTransact with no reply
                        // written.
                        Objects.requireNonNull(type);
                        moneyOperation.hasOperationType = true;
                        moneyOperation.operationType = type;
                        MoneyOperationAction action = MoneyOperationAction.forNumber(operationAction);
                        Objects.requireNonNull(action);
                        moneyOperation.hasOperationAction = true;
                        moneyOperation.operationAction = action;
                        try {
                            TournamentRequest request = new TournamentRequest();
                            request.hasMoneyOperation = true;
                            request.moneyOperation = moneyOperation;
                            MoneyOperationResponse response = (MoneyOperationResponse) service.request(request, MoneyOperationResponse.class);
                            if (response != null && TournamentService.isSuccess(response.status)) {
                                result = 1;
                                // Skips the failure log; result is already 1.
                                break operation;
                            }
                        } catch (RequestException rex) {
                            // reported below
                        }
                        Log.d("az6",
                                "Can't perform money operation: tournamentId=" + tournamentId + " operationType="
                                + operationType + " operationAction=" + operationAction);
                    }
                }
                reply.writeNoException();
                reply.writeInt(result);
                break;
            }
            case 10: {
                // arguments are consumed, but this call is not supported
                data.readInt();
                data.readInt();
                data.createTypedArrayList(IParameter.CREATOR);
                Parcelable.Creator creator = IGameProfile.CREATOR;
                // The game profile is nullable: an int flag comes first and the object follows
                // only when that flag is nonzero.
                if (data.readInt() != 0) {
                    creator.createFromParcel(data);
                }
                // The exception leaves onTransact before any reply is written.
                throw new RemoteException();
            }
            // Fetches table info for two ids, sent as firstId and secondId in read order; info
            // stays null when the status fails or the request throws, and that null is written
            // back.
            case 11: {
                ITournamentTableInfo info = null;
                long firstId = data.readLong();
                long secondId = data.readLong();
                try {
                    IdPairRequest tableRequest = new IdPairRequest(4);
                    tableRequest.hasFirstId = true;
                    tableRequest.firstId = firstId;
                    tableRequest.hasSecondId = true;
                    tableRequest.secondId = secondId;
                    TournamentRequest request = new TournamentRequest();
                    request.hasTournamentTable = true;
                    request.tournamentTable = tableRequest;
                    TournamentTableResponse response = (TournamentTableResponse) service.request(request, TournamentTableResponse.class);
                    if (response != null && TournamentService.isSuccess(response.status)) {
                        info = new ITournamentTableInfo(response.tableInfo);
                    }
                } catch (RequestException rex) {
                    // answered with no table info
                }
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, info);
                break;
            }
            case 12:
                // Arguments evaluate left to right, so the first long is the tournament id and the
                // second the user id.
                updateTournamentSubscription(data.readLong(), data.readLong());
                reply.writeNoException();
                return true;
            case 13: {
                long tournamentId = data.readLong();
                long userId = data.readLong();
                // Same request as subscribeTournamentEventsWithName: the two ids, then the
                // nickname string.
                setTournamentSubscription(true, data.readString(), tournamentId, userId);
                reply.writeNoException();
                return true;
            }
            // Requests the user's tickets; unlike case 3 the list stays null until a successful
            // reply, so a failure sends null rather than an empty list.
            case 14: {
                ArrayList list = null;
                try {
                    EmptyRequest ticketsRequest = new EmptyRequest(24);
                    TournamentRequest request = new TournamentRequest();
                    request.hasUserTickets = true;
                    request.userTickets = ticketsRequest;
                    UserTicketsResponse response = (UserTicketsResponse) service.request(request, UserTicketsResponse.class);
                    if (response != null && TournamentService.isSuccess(response.status)) {
                        list = new ArrayList<>(response.tickets.size());
                        for (UserTicketProto ticketInfo : (List<UserTicketProto>) response.tickets) {
                            list.add(new IUserTicketInfo(ticketInfo));
                        }
                    }
                } catch (RequestException rex) {
                    Log.w("az6", "Can't request the list of user tickets");
                }
                reply.writeNoException();
                ParcelHelper.writeTypedList(reply, list);
                break;
            }
            case 15: {
                IOperationResult operationResult = null;
                long firstId = data.readLong();
                long secondId = data.readLong();
                try {
                    IdPairRequest presentTicketRequest = new IdPairRequest(3);
                    presentTicketRequest.hasFirstId = true;
                    presentTicketRequest.firstId = firstId;
                    presentTicketRequest.hasSecondId = true;
                    presentTicketRequest.secondId = secondId;
                    TournamentRequest request = new TournamentRequest();
                    request.hasPresentTicket = true;
                    request.presentTicket = presentTicketRequest;
                    PresentTicketResponse response = (PresentTicketResponse) service.request(request, PresentTicketResponse.class);
                    // Success here is judged by hasResult, not by a status check; the result is
                    // wrapped whatever it reports.
                    if (response != null && response.hasResult) {
                        operationResult = new IOperationResult(response.result);
                    }
                } catch (RequestException rex) {
                    Log.w("az6", "Can't present the ticket to user");
                }
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, operationResult);
                break;
            }
            case 16: {
                // Arguments are paymentType then status; a failed lookup writes a null array.
                long[] ids = getUserTournamentIds(data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeLongArray(ids);
                return true;
            }
            case 17: {
                // The name string precedes the two ints in the Parcel; the ints are tournamentId
                // then paymentType.
                String name = data.readString();
                long id = findTournamentIdByName(data.readInt(), data.readInt(), name);
                reply.writeNoException();
                reply.writeLong(id);
                return true;
            }
            case 18: {
                CompositeTournamentRoundsListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundsListener");
                    if (iin != null && iin instanceof CompositeTournamentRoundsListener) {
                        listener = (CompositeTournamentRoundsListener) iin;
                    } else {
                        CompositeTournamentRoundsListenerProxy proxy = new CompositeTournamentRoundsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // The listener, local or proxied, is stored under its key and may receive cached
                // rounds before this reply is written.
                subscribeTournamentRound(listener);
                reply.writeNoException();
                return true;
            }
            case 19: {
                CompositeTournamentRoundsListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundsListener");
                    if (iin != null && iin instanceof CompositeTournamentRoundsListener) {
                        listener = (CompositeTournamentRoundsListener) iin;
                    } else {
                        CompositeTournamentRoundsListenerProxy proxy = new CompositeTournamentRoundsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // Removal from the list goes by equals against the listener stored when
                // subscribing.
                unsubscribeTournamentRound(listener);
                reply.writeNoException();
                return true;
            }
            // Read order is tournamentId, versusType, paymentType, the attributes string, then the
            // listener binder.
            case 20: {
                RoundRegistrationResultListener listener = null;
                int tournamentId = data.readInt();
                int versusType = data.readInt();
                int paymentType = data.readInt();
                String attributes = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener");
                    if (iin != null && iin instanceof RoundRegistrationResultListener) {
                        listener = (RoundRegistrationResultListener) iin;
                    } else {
                        CompositeTournamentRoundRegistrationResultListenerProxy proxy = new CompositeTournamentRoundRegistrationResultListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // Any earlier registration listener is canceled inside this call before the new
                // one is stored.
                registerCompositeTournamentRound(tournamentId, versusType, paymentType, attributes, listener);
                reply.writeNoException();
                return true;
            }
            case 21: {
                int gameKind = data.readInt();
                long tournamentId = data.readLong();
                // Reads gameKind, then tournamentId, then userId as the third argument.
                ProtoParcelable response = sendInvite(gameKind, tournamentId, data.readLong());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, response);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
        // Cases that break instead of returning land here and mark the transaction handled.
        return true;
    }

    /**
     * Null when the request fails; otherwise the server's status, successful or not, for the
     * caller to show.
     */
    @Override
    public final ProtoParcelable sendInvite(int gameKind, long tournamentId, long userId) {
        TournamentInvitationRequest invitation = new TournamentInvitationRequest();
        invitation.hasGameKind = true;
        invitation.gameKind = gameKind;
        invitation.hasTournamentId = true;
        invitation.tournamentId = tournamentId;
        invitation.hasUserId = true;
        invitation.userId = userId;
        TournamentRequest request = new TournamentRequest();
        request.hasInvitation = true;
        request.invitation = invitation;
        try {
            TournamentInvitationResponse response = (TournamentInvitationResponse) service.request(request, TournamentInvitationResponse.class);
            // Only a reply with a status is wrapped; a reply without one falls through to the
            // warning just as a thrown RequestException does.
            if (response != null && response.status != null) {
                return new IOperationResult(response.status);
            }
        } catch (RequestException rex) {
            // answered with null below
        }
        Log.w("az6", "Can't send tournament invitation: tournamentId=" + tournamentId + " userId=" + userId);
        return null;
    }

    /**
     * Replaces any current registration listener. The old one is cleared and told onRoundRegistrationCanceled and
     * onRegistrationIdle before the new one is stored and the request is sent, so a null listener
     * cancels the current one without sending anything.
     */
    @Override
    public final void registerCompositeTournamentRound(int tournamentId, int versusType, int paymentType, String attributes, RoundRegistrationResultListener listener) throws RemoteException {
        TournamentService tournamentService = service;
        DelegateWrapper delegateWrapper = tournamentService.registrationResultListener;
        RoundRegistrationResultListener oldListener;
        synchronized (delegateWrapper) {
            oldListener = (RoundRegistrationResultListener) delegateWrapper.delegate;
            // Cleared before the callbacks run. If onRoundRegistrationCanceled throws, onRegistrationIdle is skipped
            // and the exception is dropped.
            delegateWrapper.delegate = null;
        }
        if (oldListener != null) {
            try {
                oldListener.onRoundRegistrationCanceled();
                oldListener.onRegistrationIdle();
            } catch (RemoteException e) {
                /* ignore */
            }
        }

        boolean needRegister;
        // The slot is checked again in a second locked block: another call may have stored its
        // listener since the first block, and this call then leaves it in place.
        DelegateWrapper delegateWrapper2 = tournamentService.registrationResultListener;
        synchronized (delegateWrapper2) {
            // Example: calls A and B run together; both clear the slot, A enters this block first
            // and stores its listener, so B sees a non-null delegate, sends nothing and gets the
            // cancel and idle callbacks itself.
            needRegister = delegateWrapper2.delegate == null && listener != null;
            if (needRegister) {
                delegateWrapper2.delegate = listener;
            }
        }
        if (needRegister) {
            CompositeRoundRegistrationRequest registration = new CompositeRoundRegistrationRequest();
            registration.hasTournamentId = true;
            registration.tournamentId = tournamentId;
            registration.hasVersusType = true;
            registration.versusType = versusType;
            registration.hasPaymentType = true;
            registration.paymentType = paymentType;
            registration.hasAttributes = true;
            registration.attributes = attributes;
            TournamentRequest request = new TournamentRequest();
            request.hasRegisterCompositeRound = true;
            request.registerCompositeRound = registration;
            // The request is sent outside the lock; onRegistrationProgress follows, and a
            // RemoteException from it propagates to the caller with the listener still stored.
            tournamentService.send(request);
            if (listener != null) {
                listener.onRegistrationProgress();
            }
        } else {
            // A null listener also ends up here, so it logs this warning even though no listener
            // was set.
            Log.w("az6", "Can't register in composite tournament round, cuz CompositeTournamentRoundRegistrationResultListener is already set");
            if (listener != null) {
                try {
                    listener.onRoundRegistrationCanceled();
                    listener.onRegistrationIdle();
                } catch (RemoteException e) {
                    /* ignore */
                }
            }
        }
    }
}
