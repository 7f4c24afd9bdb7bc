// Stand-in for unnamed.LogHelpers (a media3 logging helper), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import android.util.Log;

public final class LogHelpers {
    private LogHelpers() {
    }

    /** Warns with message followed by value. */
    public static void warnWithValue(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
