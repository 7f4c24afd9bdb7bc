package unnamed;

import android.util.Log;

/**
 * Debug log lines put together from parts.
 */
public final class LogUtils {

    private LogUtils() {
    }

    /** Logs the text followed by suffix under tag. */
    public static void log(CharSequence text, String suffix, String tag) {
        Log.d(tag, String.valueOf(text) + suffix);
    }

    /** Logs message followed by value under tag, as a warning. */
    public static void logValue(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
