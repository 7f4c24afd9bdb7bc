// Stand-in for Firebase Crashlytics' breadcrumb receiver (not served); breadcrumbs are dropped: only the members the bundled code (ObjectHolder) calls.
package unnamed;

import android.os.Bundle;

public class BreadcrumbReceiver implements AnalyticsEventReceiver {
    @Override
    public void onEvent(String name, Bundle params) {
    }
}
