// Stand-in for androidx.core's FontRequestWorker pending replies (package-private there); only the
// bundled library fragment (ResultCallback) uses it: callers waiting on the same font request, by key.
package unnamed;

public final class PendingLoads {
    public static final Object LOCK = new Object();
    public static final CallbackMap CALLBACKS = new CallbackMap();

    private PendingLoads() {
    }
}
