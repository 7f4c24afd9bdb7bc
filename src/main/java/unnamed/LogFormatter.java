package unnamed;

import android.util.Log;

/**
 * Debug log lines finished from a builder.
 */
public final class LogFormatter {

    private LogFormatter() {
    }

    /** Appends the value and logs the line at debug level. */
    public static void appendAndLog(StringBuilder sb, String value, String tag) {
        Log.d(tag, sb.append(value).toString());
    }

    public static void logDebug(StringBuilder sb, String value, String tag) {
        appendAndLog(sb, value, tag);
    }
}
