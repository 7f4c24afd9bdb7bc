/*
 * One BroadcastReceiver class runs in one of two modes, chosen by the constructor. In mode 0,
 * built with a ReconnectActivity, it handles reconnect-status broadcasts: it logs the intent and
 * its extras, then hands the status bundle to that activity. In mode 1, built with no arguments,
 * target must hold a MessagingState before registerConnectivityReceiver registers the receiver for
 * connectivity changes. On the first change where the state reports connectivity, it starts a
 * sync, unregisters itself and drops the state, so it acts at most once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import com.renlano.client.android.app.activities.ReconnectActivity;

public final class ConnectivityAndReconnectReceiver extends BroadcastReceiver {

    /**
     * 0 selects reconnect handling; any other value selects connectivity handling, with 1 set by
     * the no-arg constructor.
     */
    public final int mode;

    public Context context;
    /**
     * Holds an IntentFilter in mode 0 and a MessagingState in mode 1; casts depend on the mode, so
     * calling registerConnectivityReceiver on a mode 0 instance fails with ClassCastException.
     */
    public Object target;

    public ConnectivityAndReconnectReceiver() {
        this.mode = 1;
    }

    public void registerConnectivityReceiver() {
        // Logs only when debug level (3) is enabled for the FirebaseMessaging tag.
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        MessagingState state = (MessagingState) this.target;
        // With no state set, nothing is registered and context stays as it was.
        if (state != null) {
            this.context = state.context;
            // The state's context is kept so onReceive unregisters through the same context it
            // registered with.
            this.context.registerReceiver(this, intentFilter);
        }
    }

    public ConnectivityAndReconnectReceiver(ReconnectActivity reconnectActivity) {
        this.mode = 0;
        this.context = reconnectActivity;
        IntentFilter intentFilter = new IntentFilter();
        // The filter is stored in target, not registered here.
        this.target = intentFilter;
        intentFilter.addAction(IntentFactory.qualifyAction("ACTION_RECONNECT_STATUS_CHANGED"));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // Matched by suffix; any other action returns without effect.
                if (intent.getAction().endsWith("ACTION_RECONNECT_STATUS_CHANGED")) {
                    int defaultState = ReconnectActivity.DEFAULT_STATE;
                    Log.d("ReconnectActivity", "onReceive new reconnect status");
                    String deviceId = AppUtils.cachedDeviceId;
                    // Without extras only the intent is logged; otherwise every extra is listed as
                    // key, value text and value class name.
                    if (intent.getExtras() == null || intent.getExtras().isEmpty()) {
                        Log.d("ReconnectActivity", intent.toString());
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(intent.toString()).append("\nextras=");
                        BaseBundle extras = intent.getExtras();
                        String extrasText;
                        if (extras == null) {
                            extrasText = String.valueOf(extras);
                        } else {
                            StringBuilder bundleBuilder = new StringBuilder("Bundle {");
                            for (String key : extras.keySet()) {
                                bundleBuilder.append("\n    ");
                                Object value = extras.get(key);
                                String valueText = String.valueOf(value);
                                // For a null value the class name is null, which StringBuilder
                                // appends as the text "null".
                                String className = value != null ? value.getClass().getName() : null;
                                bundleBuilder.append(StringBuilders.of("key=\"", key, "\" value=\"", valueText, "\" (")
                                        .append(className).append(")").toString());
                            }
                            extrasText = bundleBuilder.append("\n}").toString();
                        }
                        Log.d("ReconnectActivity", builder.append(extrasText).toString());
                    }
                    ((ReconnectActivity) this.context).handleReconnectStatus(intent.getBundleExtra("reconnectStatus"), true);
                    return;
                }
                return;
            default:
                MessagingState state = (MessagingState) this.target;
                // Broadcasts that leave the state without connectivity are ignored, so the
                // receiver stays registered until connectivity returns.
                if (state == null || !state.hasConnectivity()) {
                    return;
                }
                if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }
                MessagingState syncState = (MessagingState) this.target;
                syncState.startSync(0L);
                // Unregistering and clearing target make later broadcasts a no-op; reuse needs
                // target set again and a new registration.
                Context registeredContext = this.context;
                if (registeredContext != null) {
                    registeredContext.unregisterReceiver(this);
                }
                this.target = null;
                return;
        }
    }
}
