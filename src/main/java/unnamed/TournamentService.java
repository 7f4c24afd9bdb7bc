package unnamed;

import android.os.IInterface;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The tournament service (id 16): tournament lists, registrations, tables and events. Requests go
 * in a TournamentRequest; each answer comes back in a ResponseEnvelope field of the same number as
 * its request, events in the fields after them.
 */
public final class TournamentService extends AbstractServiceClient {

    /** Answer class by the field number of its request in TournamentRequest. */
    public static final Class<?>[] FIELD_TYPES = {
            null,
            null, null, null,                           // 1..3 are sent without an answer
            TournamentSubscriptionResponse.class,       // 4 setSubscription
            FindTournamentResponse.class,               // 5 tournamentByName
            SubscribeTournamentEventsResponse.class,    // 6 subscribeTournamentEvents
            null,                                       // 7 tournamentStatus
            UserTournamentIdsResponse.class,            // 8 userTournamentIds
            RegistrationResponse.class,                 // 9 registration
            SubscribeTournamentListResponse.class,      // 10 subscribeTournamentList
            TournamentListFiltersResponse.class,        // 11 tournamentListFilters
            MoneyOperationResponse.class,               // 12 moneyOperation
            TournamentTableResponse.class,              // 13 tournamentTable
            UserTicketsResponse.class,                  // 14 userTickets
            PresentTicketResponse.class,                // 15 presentTicket
            null,                                       // 16 registerCompositeRound
            CompositeRoundsResponse.class,              // 17 compositeRounds
            TournamentInvitationResponse.class,         // 18 invitation
            TournamentDetails.class,                    // 19 event: a tournament's info changed
            TournamentListsEvent.class,                 // 20 event: its members, tables and prizes
    };
    /** The last field number that answers a request; later ones are events. */
    public static final int LAST_RESPONSE_FIELD = 18;

    /** The list settings: how many tournaments a page holds, and the tournament types shown. */
    public static final class Settings {
        private final int pageSize;
        private final int[] tournamentTypes;

        Settings(int pageSize, int[] tournamentTypes) {
            this.pageSize = pageSize;
            this.tournamentTypes = tournamentTypes;
        }

        public int pageSize() {
            return pageSize;
        }

        public int[] tournamentTypes() {
            return tournamentTypes;
        }
    }

    public ListenerRegistry tournamentListListeners;
    public final ListenerRegistry tournamentEventListeners = new ListenerRegistry();
    public final HashSet<Long> subscribedTournamentIds = new HashSet<>();
    public final CompositeRoundsRegistry compositeRoundsRegistry = new CompositeRoundsRegistry(this);
    public TournamentEventDispatcher dispatcher;
    public HashMap tournaments;
    /** Registration state by tournament id: TRUE registered, FALSE registration pending. */
    public HashMap registrations;
    public HashMap tables;
    public TournamentPager pager;
    /** The listener of the composite round registration under way (delegate null when none). */
    public DelegateWrapper registrationResultListener;
    private Settings settings;
    private TournamentServiceStub stub;

    public TournamentService(AppService appService, int serviceId, String name) {
        super(appService, serviceId, name);
    }

    /** The binder the screens reach this service by (ServiceBinder.getTournamentService). */
    @Override
    public synchronized IInterface getService() {
        if (stub == null) {
            stub = new TournamentServiceStub(this);
        }
        return stub;
    }

    public static boolean isSuccess(OperationStatus status) {
        return status != null && status.code == 0;
    }

    public static boolean isErrorResult(OperationStatus status) {
        return !isSuccess(status);
    }

    public synchronized Settings settings() {
        if (settings == null) {
            settings = new Settings(appService.getResources().getInteger(R.integer.tournaments_page_size),
                    appService.getResources().getIntArray(R.array.tournament_types));
        }
        return settings;
    }

    /** Sends a request that gets no answer. */
    public boolean send(TournamentRequest request) {
        return sendMessage(request);
    }

    /** Sends a request and returns what the handler makes of the answer. */
    public Object requestWithHandler(TournamentRequest request, Class<?> responseClass, TournamentResponseHandler handler) throws RequestException {
        return handler.handle(request(request, responseClass));
    }

    public void onRegistered(long tournamentId, boolean pending) {
        synchronized (registrations) {
            registrations.put(tournamentId, pending ? Boolean.FALSE : Boolean.TRUE);
        }
    }

    public void onRegistrationCancelled(long tournamentId) {
        synchronized (registrations) {
            registrations.remove(tournamentId);
        }
    }

    public boolean isRegistered(long tournamentId) {
        synchronized (registrations) {
            return Boolean.TRUE.equals(registrations.get(tournamentId));
        }
    }

    /** The service authorization asks for the tournaments the user is registered in. */
    @Override
    public MessageMicro buildRequest() {
        TournamentQuery query = new TournamentQuery(8);
        TournamentRequest request = new TournamentRequest();
        request.hasUserTournamentIds = true;
        request.userTournamentIds = query;
        return request;
    }

    @Override
    public Class<?> getMessageClass() {
        return UserTournamentIdsResponse.class;
    }

    @Override
    public boolean isValidResponse(MessageMicro message) {
        return message instanceof UserTournamentIdsResponse && isSuccess(((UserTournamentIdsResponse) message).status);
    }

    @Override
    public void onRequestReplied(MessageMicro message) {
        if (!isValidResponse(message)) {
            return;
        }
        synchronized (registrations) {
            registrations.clear();
            for (Long id : ((UserTournamentIdsResponse) message).tournamentIds) {
                registrations.put(id, Boolean.TRUE);
            }
        }
    }

    @Override
    public boolean isResponseType(MessageMicro message) {
        ResponseEnvelope envelope = (ResponseEnvelope) message;
        return envelope.message != null && envelope.fieldNumber <= LAST_RESPONSE_FIELD;
    }

    @Override
    public boolean isEventType(MessageMicro message) {
        ResponseEnvelope envelope = (ResponseEnvelope) message;
        return envelope.message != null && envelope.fieldNumber > LAST_RESPONSE_FIELD;
    }

    @Override
    public MessageMicro parseResponse(MessageMicro message) {
        MessageMicro response = ((ResponseEnvelope) message).message;
        if (response instanceof UserTournamentIdsResponse) {
            onRequestReplied(response);
        }
        return response;
    }

    @Override
    public MessageMicro extractPayload(MessageMicro message) {
        return ((ResponseEnvelope) message).message;
    }

    @Override
    public void onEventReceived(MessageMicro event) {
        if (event == null) {
            // The service went inactive: the subscriptions are gone with the session.
            synchronized (subscribedTournamentIds) {
                subscribedTournamentIds.clear();
            }
            return;
        }
        dispatcher.dispatch(event);
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new ResponseEnvelope(FIELD_TYPES).mergeFrom(data.toByteArray());
    }
}
