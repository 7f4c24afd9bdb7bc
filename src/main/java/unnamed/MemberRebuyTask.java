/*
 * Runs against the listener's current tournament info: the rebuy message carried by rebuyInfo is
 * read, the member is looked up by its id, and the rebuy's chips are added to that member's
 * existing stack.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;

/** Adds the chips of a member's rebuy or addon to the member and re-shows it. */
public final class MemberRebuyTask implements Runnable {
    public final TournamentInfoListener listener;
    public final IMemberRebuyInfo rebuyInfo;

    public MemberRebuyTask(TournamentInfoListener listener, IMemberRebuyInfo rebuyInfo) {
        this.listener = listener;
        this.rebuyInfo = rebuyInfo;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null || rebuyInfo == null) {
            return;
        }
        // The carried message must be a MemberRebuyProto, or this cast throws ClassCastException.
        MemberRebuyProto rebuy = (MemberRebuyProto) rebuyInfo.message;
        MemberRecord member = listener.tournamentInfo.members.get(rebuy.memberId);
        // An unknown member id or a chip count of zero or less leaves everything unchanged.
        if (member != null && rebuy.chips > 0) {
            member.hasChips = true;
            member.chips += rebuy.chips;
            listener.addMember(member);
        }
    }
}
