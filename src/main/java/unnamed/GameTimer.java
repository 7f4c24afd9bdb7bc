package unnamed;

import android.os.Bundle;

/**
 * A countdown of one type (move, party, quorum). remaining is the time left when it was last
 * started or refreshed at startTime; duration is the full length from the table profile.
 */
public final class GameTimer {
    public final TimerType type;
    public long duration;
    public long remaining;
    public long startTime;
    public boolean running;

    public GameTimer(TimerType type) {
        this.type = type;
    }

    /** Time left now: while running it counts down from startTime. */
    public final long getRemaining() {
        if (!running) {
            return remaining;
        }
        long left = remaining - (System.currentTimeMillis() - startTime);
        return left > 0 ? left : 0;
    }

    /** Stores the time left now and restarts the count from here. */
    public final void updateRemaining() {
        long now = System.currentTimeMillis();
        remaining = getRemaining();
        startTime = now;
    }

    /** Saved under "timerType" + name, as TablePlaceView.restoreTimer reads it back. */
    public final void saveToBundle(Bundle data) {
        Bundle b = new Bundle();
        b.putBoolean("timerIsStarted", running);
        // Without a profile duration the timer is shown as starting now.
        b.putLong("timerDuration", duration > 0 ? duration : remaining);
        b.putLong("timerMillisUntilFinished", getRemaining());
        data.putBundle("timerType" + type.name(), b);
    }
}
