// Stand-in for Firebase Crashlytics' analytics event logger (not served); events are dropped: only the members the bundled code (ObjectHolder) calls.
package unnamed;

import android.os.Bundle;

public class EventLogger implements AnalyticsEventReceiver {
    @Override
    public void onEvent(String name, Bundle params) {
    }
}
