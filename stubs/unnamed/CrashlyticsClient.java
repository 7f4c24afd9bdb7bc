// Stand-in for unnamed.CrashlyticsClient (Firebase Crashlytics' core), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public class CrashlyticsClient {
    private static final CrashlyticsClient INSTANCE = new CrashlyticsClient();

    /** When the reporting started (ms). */
    public long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();

    public static CrashlyticsClient getInstance() {
        return INSTANCE;
    }

    /** The reporting's background workers. */
    public static final class Workers {
        public Object commonWorker = new CrashWorker();
    }
}
