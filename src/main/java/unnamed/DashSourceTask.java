/*
 * Runnable that performs one of two DashMediaSource static operations on a given source, chosen by
 * mode when it runs.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.dash.DashMediaSource;

public final class DashSourceTask implements Runnable {
    public final int mode;
    public final DashMediaSource source;

    public DashSourceTask(DashMediaSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Only mode 0 takes this branch; any other mode, e.g. 1 or -1, runs
                // DashMediaSource.a.
                DashMediaSource.b(this.source);
                break;
            default:
                DashMediaSource.a(this.source);
                break;
        }
        return;
    }
}
