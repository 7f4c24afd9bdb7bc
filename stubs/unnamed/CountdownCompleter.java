// Stand-in for unnamed.CountdownCompleter, a library internal that only the bundled library
// fragments name (not served): only the members they call. A countdown that completes when its
// pending count reaches zero.
package unnamed;

public class CountdownCompleter {
    public final Object lock = new Object();
    public boolean isFinished;
    public long pendingCount;
    public Exception failure;

    public CountdownCompleter(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void complete() {
        isFinished = true;
    }

    public void fail(Exception e) {
        failure = e;
        isFinished = true;
    }
}
