package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/** A row of the tournament members list; rows are the same when they hold the same member id. */
public final class MemberItem {
    public final MemberRecord member;
    public final ITournamentInfo tournamentInfo;

    public MemberItem(MemberRecord member, ITournamentInfo tournamentInfo) {
        this.member = member;
        this.tournamentInfo = tournamentInfo;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof MemberItem && ((MemberItem) o).member.id == member.id;
    }

    @Override
    public final int hashCode() {
        return (int) (member.id ^ (member.id >>> 32));
    }
}
