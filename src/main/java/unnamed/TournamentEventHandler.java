/*
 * Routes two kinds of server event to the service's tournament listeners and reports whether it
 * took the event. A lists event goes through deliver to each TournamentEventsListener. A details
 * event is wrapped in an ITournamentInfo and stored in service.tournaments under the map's lock,
 * then sent to each listener whose getTournamentId matches. Entries of the listener set that are
 * not TournamentEventsListener are skipped, and a RemoteException from one listener is logged
 * without stopping the others.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;

/**
 * Handles the tournament info the server pushes to subscribers: keeps it as the tournament's
 * latest info and tells the listeners that follow that tournament; so too its members, tables
 * and prize places.
 */
public final class TournamentEventHandler {
    public final TournamentService service;

    public TournamentEventHandler(TournamentService service) {
        this.service = service;
    }

    /** True when the event was a tournament info or lists and has been delivered. */
    public final boolean handleEvent(MessageMicro event) {
        // Lists are checked first; returning true below ends the dispatcher's loop even when no
        // listener follows that tournament.
        if (event instanceof TournamentListsEvent) {
            for (Object item : service.tournamentEventListeners.listeners) {
                if (item instanceof TournamentEventsListener) {
                    deliver((TournamentEventsListener) item, (TournamentListsEvent) event);
                }
            }
            return true;
        }
        // Any other event type returns false, so the dispatcher offers it to its next handler.
        if (!(event instanceof TournamentDetails)) {
            return false;
        }
        long tournamentId = ((TournamentDetails) event).id;
        ITournamentInfo info = new ITournamentInfo(event);
        // The put replaces any earlier info for the same id; the lock is held only for the put, so
        // listeners are called without it.
        synchronized (service.tournaments) {
            service.tournaments.put(tournamentId, info);
        }
        for (Object item : service.tournamentEventListeners.listeners) {
            if (!(item instanceof TournamentEventsListener)) {
                continue;
            }
            TournamentEventsListener listener = (TournamentEventsListener) item;
            // The try is per listener, so a failing remote listener is logged and the loop goes on
            // to the next one.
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

    /** Hands the lists to the listener when it follows their tournament. */
    public static void deliver(TournamentEventsListener listener, TournamentListsEvent lists) {
        // Members are sent one call each, then tables, then all prize places in one list; a
        // RemoteException partway stops the rest for this listener only.
        long id = lists.tournamentId;
        try {
            if (listener.getTournamentId() != id) {
                return;
            }
            for (MemberRecord member : lists.members) {
                listener.onMemberUpdated(id, new IMemberInfo(member));
            }
            for (TournamentTableResponse.TableData table : lists.tables) {
                listener.onTableUpdated(id, new ITournamentTableInfo(table));
            }
            ArrayList<ITournamentPrizePlaceInfo> prizes = new ArrayList<>();
            for (PrizePlaceProto prize : lists.prizes) {
                prizes.add(new ITournamentPrizePlaceInfo(prize));
            }
            listener.onListReceived(prizes, id);
        } catch (RemoteException e) {
            Log.w("TournamentEventHandler", "tournament listener failed", e);
        }
    }
}
