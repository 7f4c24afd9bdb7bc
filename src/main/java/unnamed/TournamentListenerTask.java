/*
 * Runs one tournament service call for a game fragment: when run it takes the fragment's current
 * tournament holder and passes it to subscribeTournamentEvents for kind 0, or to
 * unsubscribeTournamentEvents for any other kind.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * Off the main thread: kind 0 has the table's tournament holder follow its tournament's events,
 * kind 1 stops that.
 */
public final class TournamentListenerTask implements Runnable {
    public final TPGameFragment fragment;
    public final ITournamentService service;
    public final int kind;

    public TournamentListenerTask(TPGameFragment fragment, ITournamentService service, int kind) {
        this.fragment = fragment;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The holder is read when the task runs, not when it is built, so a holder set or cleared
        // in between is what counts.
        TournamentInfoHolder holder = fragment.tournamentInfoHolder;
        // With no service or no holder the task returns without a call or a log line.
        if (service == null || holder == null) {
            return;
        }
        try {
            if (kind == 0) {
                service.subscribeTournamentEvents(holder);
            } else {
                service.unsubscribeTournamentEvents(holder);
            }
        } catch (RemoteException e) {
            Log.w("TPGameFragment", "tournament events subscription failed", e);
        }
    }
}
