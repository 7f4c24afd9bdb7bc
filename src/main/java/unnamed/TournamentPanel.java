package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * A tournament's prize rows shown in a panel (RowListAdapter). A refresh asks the service for the
 * tournament again; the answer comes to the panel's listener, which rebuilds the rows
 * (TournamentInfoUpdater).
 */
public final class TournamentPanel {
    public final RowListAdapter adapter;
    public final AppService2 service;
    public final long tournamentId;
    public final long userId;

    public TournamentPanel(RowListAdapter adapter, AppService2 service, long tournamentId, long userId) {
        this.adapter = adapter;
        this.service = service;
        this.tournamentId = tournamentId;
        this.userId = userId;
    }

    /** Subscribes again so the server sends the tournament's current info. */
    public final void refresh() {
        try {
            service.getTournamentService().subscribeTournamentEventsWithName(tournamentId, userId, null);
        } catch (RemoteException e) {
            Log.w("TournamentPanel", "Can't refresh tournament " + tournamentId, e);
        }
    }
}
