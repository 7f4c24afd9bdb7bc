package unnamed;

/** Refreshes a tournament panel later (kind 1: its prize rows). */
public final class TournamentRefreshRunnable implements Runnable {
    public final TournamentPanel panel;
    public final int kind;

    public TournamentRefreshRunnable(TournamentPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        panel.refresh();
    }
}
