package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts a service that will put itself in the foreground (required from Android O for a start
 * from the background).
 */
public final class ServiceStarter {

    private ServiceStarter() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
