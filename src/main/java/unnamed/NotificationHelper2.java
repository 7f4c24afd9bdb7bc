package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

/**
 * The service's notifications: builder templates by kind (0 the ongoing status, 1..3 the
 * auto-cancelling notices), the channels, and the timeouts after which a notice is taken back
 * (message 0 of messageHandler with the NotificationItem). The sound setting of the app decides
 * whether notices ring.
 */
public final class NotificationHelper2 implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String DEFAULT_CHANNEL = NotificationBuilder.DEFAULT_CHANNEL;
    public static final String STATUS_CHANNEL = "status_channel";
    /** Notices are posted under this id, so a newer one replaces an older one. */
    public static final int NOTIFICATION_ID = 0;

    public AppService service;
    public NotificationManager notificationManager;
    public MessageHandler messageHandler;
    public ArrayList<NotificationItem> notificationList;
    public SparseArray<NotificationBuilder> builders;
    public ServiceNotifier notifier;
    public BroadcastReceiver dialogCanceledReceiver;
    public SharedPreferences preferences;
    public boolean soundEnabled = true;

    /** Creates the channels the builders post to (API 26 and later). */
    public static void initChannels(NotificationManager manager) {
        if (manager == null || Build.VERSION.SDK_INT < 26) {
            return;
        }
        manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationChannel status = new NotificationChannel(STATUS_CHANNEL, "Status", NotificationManager.IMPORTANCE_LOW);
        status.setSound(null, null);
        manager.createNotificationChannel(status);
    }

    /** Reads the sound setting once and follows its changes. */
    public final void ensurePreferences() {
        if (preferences == null && service != null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(service);
            soundEnabled = preferences.getBoolean("settings_sound_enabled", true);
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    /** The template of a notice kind (APPLICATION and the next kinds use templates 1..3). */
    public final NotificationBuilder createNotificationBuilder(NotificationTag tag) {
        ensurePreferences();
        int key = Math.min(1 + tag.ordinal(), 3);
        NotificationBuilder builder = builders.get(key);
        if (builder == null) {
            builder = new NotificationBuilder(service, DEFAULT_CHANNEL);
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            builders.put(key, builder);
        }
        builder.notification.when = System.currentTimeMillis();
        // All defaults, or all but the sound when the user turned sounds off.
        builder.setDefaults(soundEnabled ? Notification.DEFAULT_ALL : ~Notification.DEFAULT_SOUND);
        return builder;
    }

    /** The ongoing status notification of the running service (template 0). */
    public final Notification createStatusNotification() {
        NotificationBuilder builder = builders.get(0);
        if (builder == null) {
            builder = new NotificationBuilder(service, STATUS_CHANNEL);
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builders.put(0, builder);
        }
        if (builder.contentIntent == null) {
            // Tapping the status brings the app to the front.
            android.content.Intent launch = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
            if (launch != null) {
                builder.contentIntent = android.app.PendingIntent.getActivity(service, 0, launch,
                        android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
            }
        }
        return builder.build();
    }

    /**
     * Shows a server-driven dialog of that class: queued to be shown in PendingDialogActivity,
     * waiting at most waitTime ms for its turn and then shown for lifetime ms.
     */
    public final void show(Class<?> dialogClass, android.os.Bundle args, String title, String text, long waitTime, long lifetime) {
        notifier.showPendingDialog(dialogClass.getName(), args, title, text, waitTime, lifetime);
    }

    /**
     * Like show(), for a dialog named by an intent of ServiceBinder.buildActivityIntent: the
     * dialog class it carries is queued with these arguments.
     */
    public final void showNotification(android.content.Intent intent, android.os.Bundle args, String title, String text, long waitTime, long lifetime) {
        notifier.showPendingDialog(intent.getStringExtra("dialogFragmentClass"), args, title, text, waitTime, lifetime);
    }

    /** A notice's time is over: it is taken back. */
    public final void onNotification(NotificationItem item) {
        notificationList.remove(item);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("settings_sound_enabled".equals(key)) {
            soundEnabled = sharedPreferences.getBoolean(key, true);
        }
    }
}
