package unnamed;

import android.os.SystemClock;

/**
 * Stores a time or amount of the shown tournament: 0 start time, 1 registration start,
 * 2 registration end, 3 time left in the level, 4 break time left, 5 prize fund.
 */
public final class TournamentTimeTask implements Runnable {
    public final int kind;
    public final long value;
    public final TournamentInfoListener listener;

    public TournamentTimeTask(int kind, long value, TournamentInfoListener listener) {
        this.kind = kind;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null) {
            return;
        }
        TournamentDetails details = (TournamentDetails) listener.tournamentInfo.data;
        switch (kind) {
            case 0:
                details.hasStartTime = true;
                details.startTime = value;
                break;
            case 1:
                details.hasRegistrationStartTime = true;
                details.registrationStartTime = value;
                break;
            case 2:
                details.hasRegistrationEndTime = true;
                details.registrationEndTime = value;
                break;
            case 3:
                details.hasLevelTimeLeft = true;
                details.levelTimeLeft = value;
                break;
            case 4:
                // the break keeps its state; without one it is waiting to begin
                listener.setBreakState(details.breakState != null ? details.breakState : BreakState.BREAK_WAITING, value);
                return;
            default:
                details.hasPrizeFund = true;
                details.prizeFund = value;
                break;
        }
        // timers shown count from the moment of the last change
        listener.tournamentInfo.updateTime = SystemClock.elapsedRealtime();
        listener.setTournamentInfo(details);
    }
}
