package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The push token sync that waits for a network: ConnectivityAndReconnectReceiver (mode 1) holds
 * it while the device is offline and starts the sync once connectivity is back.
 */
public final class MessagingState {
    public final Context context;
    public final FirebaseMessaging messaging;

    public MessagingState(Context context, FirebaseMessaging messaging) {
        this.context = context;
        this.messaging = messaging;
    }

    /** True while the device has a connected network. */
    @SuppressWarnings("deprecation")
    public final boolean hasConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** Fetches the push token again (the SDK refreshes it when due). */
    public final void startSync(long delayMillis) {
        try {
            messaging.getToken();
        } catch (Exception e) {
            Log.w("FirebaseMessaging", "Token sync failed", e);
        }
    }
}
