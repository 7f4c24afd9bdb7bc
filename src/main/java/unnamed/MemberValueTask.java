package unnamed;

/**
 * Stores a changed value of a known member (0 chips, 1 place, 2 table) and re-shows the member.
 * A member the screen does not know yet is skipped.
 */
public final class MemberValueTask implements Runnable {
    public final TournamentInfoListener listener;
    public final long memberId;
    public final long value;
    public final int kind;

    public MemberValueTask(TournamentInfoListener listener, long memberId, long value, int kind) {
        this.listener = listener;
        this.memberId = memberId;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null) {
            return;
        }
        MemberRecord member = listener.tournamentInfo.members.get(memberId);
        if (member == null) {
            return;
        }
        switch (kind) {
            case 0:
                member.hasChips = true;
                member.chips = value;
                break;
            case 1:
                member.hasPlace = true;
                member.place = (int) value;
                break;
            default:
                member.hasTableId = true;
                member.tableId = value;
                break;
        }
        listener.addMember(member);
    }
}
