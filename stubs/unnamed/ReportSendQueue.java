// Stand-in for unnamed.ReportSendQueue, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class ReportSendQueue {
    public Object base;

    public Object counter;

    public double ratePerMinute;

    public double calcStep() {
        return 0d;
    }

    public void sendReport(unnamed.SessionReport a0, com.google.android.gms.tasks.TaskCompletionSource a1) {
    }
}
