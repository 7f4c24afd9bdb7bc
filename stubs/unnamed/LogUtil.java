// Stand-in for unnamed.LogUtil (media3's Log), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
