// Stand-in for Firebase Crashlytics' analytics event receiver (not served): only the members the bundled code (ObjectHolder) calls.
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
