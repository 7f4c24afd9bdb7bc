/*
 * Wraps a Context and its NotificationManager to answer whether the app may post notifications. On
 * API 24 and above it passes the manager to a helper. Below that it reads the post-notification
 * app op through reflection on AppOpsManager, using the app's uid and package name.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationHelper {
    public static NotificationState cachedState;
    public static String cachedTag;
    public static final Object instanceLock = new Object();
    public static HashSet channelIds = new HashSet();
    public static final Object channelLock = new Object();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= 24) {
            return NotificationStatusChecker.areNotificationsEnabled(this.notificationManager);
        }
        Context context = this.context;
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        int i = applicationInfo.uid;
        try {
            Class<?> cls = Class.forName(AppOpsManager.class.getName());
            Method method = cls.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            // The op code comes from a static field, so the argument passed to get is ignored.
            int op = (Integer) cls.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
            int mode = (Integer) method.invoke(appOpsManager, Integer.valueOf(op), Integer.valueOf(i), packageName);
            // Only mode 0, the allowed mode, counts as enabled; any other mode returns false.
            return mode == 0;
        } catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException | RuntimeException | InvocationTargetException | IllegalAccessException unused) {
            // Any reflection or invocation failure defaults to enabled, so a failed lookup does
            // not report notifications as blocked.
            return true;
        }
    }
}
