package unnamed;

import android.content.Context;

/**
 * The FCM registration token last accepted by the server, kept in the push preferences so it is
 * sent again only when it changes.
 */
public final class FcmTokenStore {
    private static final String PREFS = "gcm_shared_prefs";
    private static final String KEY_TOKEN = "fcm_token";

    private FcmTokenStore() {
    }

    public static void saveToken(Context context, String token) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply();
    }
}
