// Stand-in for unnamed.ap0, Crashlytics' CrashlyticsController that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class ap0 {
    /** The report uploader. */
    public Sender m;
    /** The common worker; b is its executor (nq0). */
    public Worker e;
    /** Completed once cached reports were handled. */
    public final com.google.android.gms.tasks.TaskCompletionSource<Void> q = new com.google.android.gms.tasks.TaskCompletionSource<>();

    /** Marks the controller started. */
    public static void a(ap0 controller) {
    }

    public interface Sender {
        void f(Object settings, nq0 executor);
    }

    public static class Worker {
        public Object b;
    }
}
