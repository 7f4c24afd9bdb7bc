/*
 * Forwards every intent this activity receives, at creation and on later deliveries alike, to
 * LaunchActivity as a fresh task that carries the push extras.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.FcmService;

import java.util.Objects;

import unnamed.AppUtils;
import unnamed.IntentFactory;

public class HandlePushActivity extends Activity {

    public final void launchFromPush(Intent intent) {
        Objects.toString(intent);
        AppUtils.describeFlags(intent);
        final Intent launchIntent = new Intent(this, LaunchActivity.class);
        launchIntent.setAction(IntentFactory.getActionName("ACTION_PUSH"));
        // NEW_TASK combined with CLEAR_TASK clears the existing task, so LaunchActivity starts as
        // its root.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        FcmService.copyPushExtras(intent, launchIntent);
        startActivity(launchIntent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.toString(getIntent());
        AppUtils.describeFlags(getIntent());
        launchFromPush(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Covers the case where an existing instance receives another push intent instead of being
        // created again.
        super.onNewIntent(intent);
        Objects.toString(intent);
        AppUtils.describeFlags(intent);
        launchFromPush(intent);
    }

}
