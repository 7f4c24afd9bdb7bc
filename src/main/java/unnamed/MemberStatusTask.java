/*
 * Applied as a task to the listener's tournament info: the member is looked up by id, the status
 * is set together with its presence flag so it is serialized, and the member is passed to
 * addMember.
 */
package unnamed;

/** Stores the new status of a known member and re-shows it; unknown members are skipped. */
public final class MemberStatusTask implements Runnable {
    public final int status;
    public final long memberId;
    public final TournamentInfoListener listener;

    public MemberStatusTask(int status, long memberId, TournamentInfoListener listener) {
        this.status = status;
        this.memberId = memberId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Without tournament info yet, the status change is dropped.
        if (listener.tournamentInfo == null) {
            return;
        }
        MemberRecord member = listener.tournamentInfo.members.get(memberId);
        if (member != null) {
            member.hasStatus = true;
            member.status = status;
            listener.addMember(member);
        }
    }
}
