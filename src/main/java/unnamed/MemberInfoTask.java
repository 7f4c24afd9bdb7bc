/*
 * Applies one member event to a TournamentInfoListener; a registration of an unseen id also raises
 * membersCount and hands the details back through setTournamentInfo.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.IMemberInfo;

/** Shows a registered (kind 0) or updated (kind 1) member; a new member also counts in. */
public final class MemberInfoTask implements Runnable {
    public final TournamentInfoListener listener;
    public final IMemberInfo memberInfo;
    public final int kind;

    public MemberInfoTask(TournamentInfoListener listener, IMemberInfo memberInfo, int kind) {
        this.listener = listener;
        this.memberInfo = memberInfo;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null || memberInfo == null) {
            return;
        }
        MemberRecord member = (MemberRecord) memberInfo.message;
        // Read before addMember runs, so the test sees the members map as it was when the event
        // arrived.
        boolean isNew = !listener.tournamentInfo.members.containsKey(member.id);
        listener.addMember(member);
        // Kind 1, or a repeated registration of a known id, leaves membersCount alone; a count of
        // 4 becomes 5 only for a new registration.
        if (kind == 0 && isNew) {
            TournamentDetails details = (TournamentDetails) listener.tournamentInfo.data;
            details.hasMembersCount = true;
            details.membersCount++;
            listener.setTournamentInfo(details);
        }
    }
}
