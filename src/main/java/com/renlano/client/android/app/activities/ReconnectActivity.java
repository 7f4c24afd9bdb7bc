/*
 * Blocking screen shown while the connection is being restored. It finishes as soon as the status
 * says it is not reconnecting; otherwise it shows a progress or a paused state. The starting
 * status comes from the application's flags, packed into the same Bundle keys that
 * handleReconnectStatus reads. Later changes arrive through a receiver that is registered in
 * onCreate and unregistered in onDestroy. The user can retry through the app service or open
 * system settings, and the back key is ignored.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import unnamed.ConnectivityAndReconnectReceiver;
import unnamed.IntentFactory;
import unnamed.ViewUtils;

public class ReconnectActivity extends BaseAppServiceActivity
{
    public static final int DEFAULT_STATE = 0;
    public ConnectivityAndReconnectReceiver reconnectReceiver;
    public boolean reconnectPaused;
    public boolean reconnecting;
    public View progressContainer;

    /**
     * Missing keys count as false. When not reconnecting, the activity finishes; otherwise the
     * progress views are refreshed only if stateChanged is true, because onCreate calls this
     * before the layout exists.
     */
    public final void handleReconnectStatus(Bundle bundle, boolean stateChanged) {
        reconnecting = bundle.getBoolean("isReconnect", false);
        reconnectPaused = bundle.getBoolean("isReconnectPaused", false);
        Log.d("ReconnectActivity", "handleReconnectStatusChanged() isReconnect=" + reconnecting + " isReconnectPaused=" + reconnectPaused);
        if (!reconnecting) {
            Log.d("ReconnectActivity", "handleReconnectStatusChanged: finishing ReconnectActivity: " + this);
            finish();
        } else {
            if (stateChanged) {
                updateProgressVisibility();
            }
        }
    }

    /**
     * The paused and active states pass opposite visibility pairs to the container's children;
     * before the layout is set, the container is null and nothing happens.
     */
    public final void updateProgressVisibility()
    {
        if (progressContainer != null) {
            if (reconnectPaused) {
                ViewUtils.setChildrenVisibility(progressContainer, View.INVISIBLE, View.VISIBLE);
            } else {
                ViewUtils.setChildrenVisibility(progressContainer, View.VISIBLE, View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        BaseApplication app = this.app;
        // The application's flags are packed under the same keys as later status updates, so
        // startup and later changes share one path.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReconnect", app.isReconnect);
        bundle.putBoolean("isReconnectPaused", app.isReconnectPaused);
        handleReconnectStatus(bundle, false);
        // If handleReconnectStatus already finished the activity, no receiver is registered and no
        // layout is set.
        if (!isFinishing()) {
            reconnectReceiver = new ConnectivityAndReconnectReceiver(this);
            // The receiver's target serves as its IntentFilter; onDestroy undoes this
            // registration.
            IntentFactory.registerReceiverCompat(this, reconnectReceiver, (IntentFilter) reconnectReceiver.target);

            setContentView(R.layout.reconnect);
            // The dialog-style screen stays open on an outside touch, just as it does on back.
            setFinishOnTouchOutside(false);
            progressContainer = findViewById(R.id.reconnectProgressContainer);
            // Both calls are made only for their click wiring on the two buttons; onClick tells
            // the buttons apart by id.
            findViewWithClick(R.id.btn_reconnect);
            findViewWithClick(R.id.btn_network_settings);
            updateProgressVisibility();
        }
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.btn_reconnect) {
            Log.d("ReconnectActivity", "reconnect()"+
                    "appService=" + service);
            // Without a bound service, the reconnect button does nothing; a RemoteException is
            // logged, and the views are then not refreshed.
            if (service != null) {
                try {
                    service.reconnect();
                    updateProgressVisibility();
                } catch (RemoteException e) {
                    Log.w("ReconnectActivity", "reconnectError", e);
                }
            }
        } else if (id == R.id.btn_network_settings) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        }
    }

    /**
     * Back is swallowed, so the screen closes only when reconnecting ends.
     */
    @Override
    public final void onBackPressed()
    {
        // do nothing
    }

    @Override
    public final void onDestroy()
    {
        // The null check covers an onCreate that finished early without registering the receiver.
        if (reconnectReceiver != null) {
            unregisterReceiver(reconnectReceiver);
            reconnectReceiver = null;
        }
        super.onDestroy();
    }
}
