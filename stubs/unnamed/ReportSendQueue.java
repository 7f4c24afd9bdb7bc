// Stand-in for unnamed.ReportSendQueue, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class ReportSendQueue {
    public double base;

    public Counter counter = new Counter();

    public double ratePerMinute;

    /** Counts the reports dropped since the last one sent. */
    public static class Counter {
        public final AtomicInteger droppedCount = new AtomicInteger();
    }

    public double calcStep() {
        return 0d;
    }

    public void sendReport(unnamed.SessionReport a0, com.google.android.gms.tasks.TaskCompletionSource a1) {
    }
}
