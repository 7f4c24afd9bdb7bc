/*
 * Copies the members count, the total and the prize fund into the tournament details held by the
 * listener's tournament info, setting each value's presence flag, then hands that same details
 * object to setTournamentInfo.
 */
package unnamed;

/** Stores the members count, the places total and the prize fund they make. */
public final class MembersCountTask implements Runnable {
    public final TournamentInfoListener listener;
    public final long prizeFund;
    public final int count;
    public final int total;

    public MembersCountTask(TournamentInfoListener listener, long prizeFund, int count, int total) {
        this.listener = listener;
        this.prizeFund = prizeFund;
        this.count = count;
        this.total = total;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null) {
            return;
        }
        // The data object is cast to TournamentDetails and changed in place, so the listener's
        // info holds the new values even before setTournamentInfo runs.
        TournamentDetails details = (TournamentDetails) listener.tournamentInfo.data;
        details.hasMembersCount = true;
        details.membersCount = count;
        details.hasMembersTotal = true;
        details.membersTotal = total;
        details.hasPrizeFund = true;
        details.prizeFund = prizeFund;
        listener.setTournamentInfo(details);
    }
}
