// Stand-in for Firebase Messaging's ServiceStarter; only the bundled library fragments call it
// (ObjectHolder.bindToService).
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class WakefulServiceStarter {
    private static final WakefulServiceStarter INSTANCE = new WakefulServiceStarter();

    public static WakefulServiceStarter getInstance() {
        return INSTANCE;
    }

    public boolean hasWakeLockPermission(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK")
                == PackageManager.PERMISSION_GRANTED;
    }
}
