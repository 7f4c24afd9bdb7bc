package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renlano.client.android.app.AppService;

/**
 * AppService's receivers: kind 1 (target the NotificationHelper2) hears that a dialog shown from a
 * notification was cancelled; kind 2 (target the AppService) hears connectivity changes and starts
 * the reconnect when the network is back while the session is lost.
 */
public final class ServiceReceiver extends BroadcastReceiver {

    public final Object target;
    public final int kind;

    public ServiceReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 1) {
            NotificationHelper2 helper = (NotificationHelper2) target;
            // The dialog will not be shown: the notice announcing it goes too.
            helper.notifier.onPendingDialogClosed();
            return;
        }
        AppService service = (AppService) target;
        ConnectionController controller = service.connectionHelper;
        boolean online = MessageNetworkUtils.isNetworkAvailable(context);
        Log.d("AppService", "connectivity changed, online=" + online);
        if (controller != null && online && controller.connected && !controller.authenticated.get()) {
            controller.setReconnecting2(true);
        }
    }
}
