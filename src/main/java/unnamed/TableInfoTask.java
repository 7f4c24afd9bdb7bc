/*
 * Runnable that hands one tournament table's data to the listener's putTable once the tournament
 * info is loaded.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

/** Shows an added (kind 0) or updated (kind 1) tournament table. */
public final class TableInfoTask implements Runnable {
    public final TournamentInfoListener listener;
    public final ITournamentTableInfo tableInfo;
    public final int kind;

    public TableInfoTask(TournamentInfoListener listener, ITournamentTableInfo tableInfo, int kind) {
        this.listener = listener;
        this.tableInfo = tableInfo;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Nothing happens before the listener has tournament info or when no table info came;
        // otherwise the message is cast to TableData whatever the kind.
        if (listener.tournamentInfo != null && tableInfo != null) {
            listener.putTable((TournamentTableResponse.TableData) tableInfo.message);
        }
    }
}
