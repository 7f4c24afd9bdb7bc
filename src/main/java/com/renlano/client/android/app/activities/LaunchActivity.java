/*
 * Entry activity that reads the launch intent and then quits the app, closes a duplicate launch,
 * restarts in a fresh task or goes on. A quit action stops the service, removes the preference
 * listener and volume observer, stops the background task, releases the media players and marks
 * the application as quitting. Otherwise it records that the app has been in the foreground and
 * runs a LaunchRunnable. On Android 13 and later it first asks for the notification permission if
 * that is not granted.
 */
package com.renlano.client.android.app.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import unnamed.AppUtils;
import unnamed.LaunchRunnable;
import unnamed.MultiActionHandler;
import unnamed.PermissionHelper;
import unnamed.PermissionRequestContract;
import unnamed.SoundUtils;
import unnamed.VolumeObserver;

public class LaunchActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.describeFlags(getIntent());

        // A quit intent reopened from the recents list carries this flag, and so it is not treated
        // as a quit.
        final boolean isLaunchFromHistory = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;

        final String action = getIntent().getAction();

        if (!isLaunchFromHistory &&
                action != null && action.endsWith("ACTION_QUIT_APP")) {
            getApplicationContext().stopService(AppService.createIntent(getApplicationContext()));
            // release the application's listeners, observers and players before quitting
            BaseApplication baseApp = app;
            baseApp.preferences.unregisterOnSharedPreferenceChangeListener(baseApp);
            baseApp.quitting = true;
            baseApp.pendingAction = null;
            baseApp.initialized = false;
            SoundUtils observerHolder = baseApp.soundUtils;
            if (observerHolder.volumeObserver != null) {
                ((BaseApplication) observerHolder.context).getContentResolver()
                        .unregisterContentObserver((VolumeObserver) observerHolder.volumeObserver);
                observerHolder.volumeObserver = null;
            }
            baseApp.backgroundTask.stop();
            SoundUtils.release(baseApp.musicPlayer);
            baseApp.musicPlayer = null;
            // Each pass releases the first player left; the loop ends only if release takes that
            // player out of SoundUtils.players.
            while (!SoundUtils.players.isEmpty()) {
                SoundUtils.release((MediaPlayer) SoundUtils.players.get(0));
            }
            SoundUtils.enabled = false;
            finish();
            return;
        }

        // A second instance on top of an existing task closes itself once the app has been in the
        // foreground.
        if (!isTaskRoot() && app.wasInForeground) {
            finish();
            return;
        }

        if (!isTaskRoot()) {
            final boolean isBroughtToFront = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
            if (isBroughtToFront) {
                // A copy of the intent is started with NEW_TASK and CLEAR_TASK, so the launch runs
                // as the root of a fresh task.
                Intent i = new Intent(getIntent());
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                return;
            }
        }
        app.wasInForeground = true;
        LaunchRunnable intentAfterAuthRunnable = new LaunchRunnable(this, isLaunchFromHistory, action, 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && PermissionHelper.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Registering in onCreate meets the framework rule that result launchers be registered
            // before the activity starts. The handler gets the runnable to continue with after the
            // user answers.
            registerForActivityResult(new PermissionRequestContract(1), new MultiActionHandler(13, this, intentAfterAuthRunnable))
                    .launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            runOnUiThread(intentAfterAuthRunnable);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

}
