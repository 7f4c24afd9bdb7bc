package unnamed;

/**
 * Moves the shown tournament to the status an event names: 0 registration opened, 1 registration
 * closed, 2 started, 3 finished. Runs on the UI thread; ignored until the info has arrived.
 */
public final class TournamentEventTask implements Runnable {
    public final TournamentInfoListener listener;
    public final int kind;

    public TournamentEventTask(TournamentInfoListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null) {
            return;
        }
        TournamentDetails details = (TournamentDetails) listener.tournamentInfo.data;
        switch (kind) {
            case 0:
                details.status = TournamentStatus.REGISTRATION_OPENED;
                break;
            case 1:
                details.status = TournamentStatus.REGISTRATION_FINISHED;
                break;
            case 2:
                details.status = TournamentStatus.STARTED;
                break;
            default:
                details.status = TournamentStatus.FINISHED;
                break;
        }
        details.hasStatus = true;
        listener.setTournamentInfo(details);
    }
}
