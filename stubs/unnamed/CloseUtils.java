// Stand-in for unnamed.CloseUtils (Firebase Crashlytics' CommonUtils), a renamed internal of a
// bundled library that no registry serves under this name; only the bundled library fragments
// (TaskDispatcher) name it: the members they use.
package unnamed;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {
    /** Closes quietly: a null is skipped, a failure only logged with the message. */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
