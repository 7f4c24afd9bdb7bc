// Stand-in for unnamed.CommonUtils, media3's Log helper, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

public class CommonUtils {
    public static void logError(String tag, String message, Throwable error) {
    }
}
