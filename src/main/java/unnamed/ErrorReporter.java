package unnamed;

import android.util.Log;

/**
 * Reports errors that the app survives: they are logged and passed to the crash reporting as
 * non-fatal. Messages are logged as breadcrumbs that explain the next report.
 */
public class ErrorReporter {

    private static final String TAG = "ErrorReporter";
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable error) {
        if (error == null) {
            return;
        }
        Log.w(TAG, "Non-fatal error", error);
        CrashReporter.getInstance().recordException(error);
    }

    public void reportMessage(String message) {
        Log.i(TAG, message);
        CrashReporter.getInstance().log(message);
    }
}
