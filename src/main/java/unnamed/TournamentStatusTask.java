package unnamed;

/**
 * Stores a new status number (kind 0) or blind level (kind 1) of the shown tournament. A status
 * number the client does not know is ignored.
 */
public final class TournamentStatusTask implements Runnable {
    public final TournamentInfoListener listener;
    public final int value;
    public final int kind;

    public TournamentStatusTask(TournamentInfoListener listener, int value, int kind) {
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null) {
            return;
        }
        TournamentDetails details = (TournamentDetails) listener.tournamentInfo.data;
        if (kind == 0) {
            TournamentStatus status = TournamentStatus.forNumber(value);
            if (status == null) {
                return;
            }
            details.hasStatus = true;
            details.status = status;
        } else {
            details.hasLevel = true;
            details.level = value;
        }
        listener.setTournamentInfo(details);
    }
}
