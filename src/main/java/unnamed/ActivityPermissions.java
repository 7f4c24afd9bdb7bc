/*
 * Asks the activity whether the platform wants an explanation shown before the named permission is
 * requested again.
 */
package unnamed;

import android.app.Activity;

public abstract class ActivityPermissions {

    public static boolean shouldShowRationale(
            Activity activity,
            String permissionName
    ) {
        return activity.shouldShowRequestPermissionRationale(permissionName);
    }
}
