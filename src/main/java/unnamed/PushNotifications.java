package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The push messages switch of this device (log tag z03): mode 2 enabled, 3 disabled, 0 not decided
 * yet. The user's privacy setting for push messages decides it (TaskDispatcher3 kind 8). Enabling
 * fetches the FCM token and sends it to the server through the user profile service; disabling
 * deletes the token, so no pushes arrive.
 */
public final class PushNotifications {
    public static int mode;
    /** While set, a new mode is only stored, not applied. */
    public static boolean initializing;

    private PushNotifications() {
    }

    public static void apply(Context context, UserProfileServiceStub profile, boolean enabled) {
        FirebaseMessaging messaging;
        try {
            messaging = FirebaseMessaging.getInstance();
        } catch (IllegalStateException e) {
            // No Firebase app in this process: there is no token to send or delete.
            Log.w("z03", "apply: Firebase is not set up", e);
            return;
        }
        messaging.setAutoInitEnabled(enabled);
        if (enabled) {
            // The token goes to the server off the main thread (a blocking request).
            messaging.getToken().addOnSuccessListener(token ->
                    AppExecutors.pool.execute(() -> profile.sendPushToken(token)));
        } else {
            messaging.deleteToken();
        }
    }
}
