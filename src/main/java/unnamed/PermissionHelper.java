package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * Runtime permission checks for this process.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** PERMISSION_GRANTED or PERMISSION_DENIED for this process and user. */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
