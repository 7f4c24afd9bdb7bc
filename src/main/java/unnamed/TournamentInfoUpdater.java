/*
 * Rebuilds a tournament panel's rows from an info snapshot: it clears the adapter, adds the known
 * rows, pads with EmptyRow entries up to the place count, and schedules a refresh after five
 * seconds when the details list five or more items.
 */
package unnamed;

import android.os.Handler;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

public final class TournamentInfoUpdater implements Runnable {
    public final TournamentPanel presenter;
    public final ITournamentInfo info;

    public TournamentInfoUpdater(TournamentPanel tournamentPanel, ITournamentInfo iTournamentInfo) {
        this.presenter = tournamentPanel;
        this.info = iTournamentInfo;
    }

    @Override
    public final void run() {
        ((RowListAdapter) this.presenter.adapter).clearRows();
        BaseListAdapter listAdapter = (RowListAdapter) this.presenter.adapter;
        ITournamentInfo iTournamentInfo = this.info;
        listAdapter.addRows(iTournamentInfo.rowsById.values());
        int placeCount = ValueUtils.toInt(((TournamentDetails) iTournamentInfo.data).placeCount);
        // E.g. 3 rows and a place count of 8 add 5 empty rows; none are added once the rows reach
        // the count.
        while (((RowListAdapter) this.presenter.adapter).rows.size() < placeCount) {
            ((RowListAdapter) this.presenter.adapter).addRow(new EmptyRow());
        }
        if (CollectionUtils.sizeOf(((TournamentDetails) iTournamentInfo.data).items) >= 5) {
            // new Handler() binds to the calling thread's looper, so run() must execute on a
            // looper thread.
            new Handler().postDelayed(new TournamentRefreshRunnable(this.presenter, 1), 5000L);
        }
    }
}
