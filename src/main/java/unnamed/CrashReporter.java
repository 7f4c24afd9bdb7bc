package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of the crash reporting. Non-fatal exceptions are written by the controller on a
 * background worker (TaskRunnable6 of kind 16); until the reporting is set up (controller and
 * core set) they are only logged.
 */
public class CrashReporter {

    private static final String TAG = "CrashReporter";
    private static final CrashReporter INSTANCE = new CrashReporter();

    /** Writes the reports; null until set up. */
    public volatile CrashController controller;
    /** The reporting core: start time and workers; null until set up. */
    public volatile CrashlyticsClient core;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable error) {
        recordException(error);
    }

    /** Records a caught exception as a non-fatal event of the current session. */
    public void recordException(Throwable error) {
        if (error == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        if (controller == null) {
            Log.w(TAG, "Crash reporting is not set up; non-fatal not recorded", error);
            return;
        }
        worker.execute(new TaskRunnable6(this, error));
    }

    /** A breadcrumb line for the next report. */
    public void log(String message) {
        Log.d(TAG, message);
    }
}
