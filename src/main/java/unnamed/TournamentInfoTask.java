package unnamed;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Shows the tournament info that came with the event subscription: the info view, the members
 * and tables lists from the info, the buttons. It completes the general subscription.
 */
public final class TournamentInfoTask implements Runnable {
    public final TournamentInfoListener listener;
    public final ITournamentInfo info;

    public TournamentInfoTask(TournamentInfoListener listener, ITournamentInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        listener.tournamentInfo = info;
        listener.tournamentState.clear();
        for (MemberRecord member : info.members.values()) {
            listener.tournamentState.add(new MemberItem(member, info));
        }
        listener.tableState.clear();
        for (TournamentTableResponse.TableData table : info.tables.values()) {
            listener.tableState.add(new TableItem(table));
        }
        TournamentInfoActivity activity = listener.activity;
        listener.setTournamentInfo((TournamentDetails) info.data);
        activity.scheduleMembersSort();
        activity.scheduleTablesSort();
        activity.sortHandler.onSubscriptionDone2();
    }
}
