package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

/** What sending needs: the wall and uptime clocks that time events, and the scheduler. */
public final class SendRuntime {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Object scheduler;

    public SendRuntime(Clock eventClock, Clock uptimeClock, Object scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
