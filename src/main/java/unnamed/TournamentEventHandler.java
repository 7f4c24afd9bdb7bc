package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Handles the tournament info the server pushes to subscribers: keeps it as the tournament's
 * latest info and tells the listeners that follow that tournament.
 */
public final class TournamentEventHandler {
    public final TournamentService service;

    public TournamentEventHandler(TournamentService service) {
        this.service = service;
    }

    /** True when the event was a tournament info and has been delivered. */
    public final boolean handleEvent(MessageMicro event) {
        if (!(event instanceof TournamentDetails)) {
            return false;
        }
        long tournamentId = ((TournamentDetails) event).id;
        ITournamentInfo info = new ITournamentInfo(event);
        synchronized (service.tournaments) {
            service.tournaments.put(tournamentId, info);
        }
        for (Object item : service.tournamentEventListeners.listeners) {
            if (!(item instanceof TournamentEventsListener)) {
                continue;
            }
            TournamentEventsListener listener = (TournamentEventsListener) item;
            try {
                if (listener.getTournamentId() == tournamentId) {
                    listener.onTournamentInfo(info);
                }
            } catch (RemoteException e) {
                Log.w(service.serviceName, "tournament listener failed", e);
            }
        }
        return true;
    }
}
