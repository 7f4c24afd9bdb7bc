package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Completes a tournament events subscription: on a success status the listener joins the
 * service's event listeners, the tournament id is recorded as subscribed and the listener gets
 * the tournament info the response carries, then its members, tables and prizes. Answers
 * Boolean.TRUE on success.
 */
public final class SubscriptionResultHandler implements TournamentResponseHandler {
    public final TournamentServiceStub stub;
    public final TournamentEventsListener listener;
    /** When set, a listener that was already registered is still sent the info. */
    public final boolean resendInfo;
    /** Request code of the matching unsubscribe, named in the log when the listener is gone. */
    public final int unsubscribeCode;

    public SubscriptionResultHandler(TournamentServiceStub stub, TournamentEventsListener listener, boolean resendInfo, int unsubscribeCode) {
        this.stub = stub;
        this.listener = listener;
        this.resendInfo = resendInfo;
        this.unsubscribeCode = unsubscribeCode;
    }

    @Override
    public final Object handle(MessageMicro message) {
        SubscribeTournamentEventsResponse response = (SubscribeTournamentEventsResponse) message;
        if (response == null || !TournamentService.isSuccess(response.status)) {
            return Boolean.FALSE;
        }
        TournamentService service = stub.service;
        boolean added = service.tournamentEventListeners.addListener(listener);
        try {
            long id = listener.getTournamentId();
            synchronized (service.subscribedTournamentIds) {
                service.subscribedTournamentIds.add(Long.valueOf(id));
            }
            if (response.hasTournament && (added || resendInfo)) {
                listener.onTournamentInfo(new ITournamentInfo(response.tournament));
                if (response.hasLists) {
                    TournamentEventHandler.deliver(listener, response.lists);
                }
            }
        } catch (RemoteException e) {
            // the listener is gone: take it out again and tell the server
            Log.w("SubscriptionResultHandler", "Tournament events listener is gone, unsubscribing (request " + unsubscribeCode + ")", e);
            try {
                stub.unsubscribeTournamentEvents(listener);
            } catch (RemoteException ignored) {
            }
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
