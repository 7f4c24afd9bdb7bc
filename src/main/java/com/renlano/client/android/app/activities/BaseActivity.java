/*
 * Ties each screen to the shared BaseApplication: onCreate caches the application and default
 * preferences, and sends the user back to LaunchActivity when the application has not recorded
 * being in the foreground. The lifecycle callbacks keep the started and paused flags and set
 * app.currentActivity while the activity is resumed. They also use message 1 on the application's
 * main handler, sent with a delay on pause and removed on resume, around the application's
 * foreground flag. When immersive mode is enabled, window flags are applied on attach, and
 * autoHideRunnable is posted 2 s after focus, resume or a back or volume key. onActivityResult
 * passes Google sign-in results to the GoogleAuthManager before forwarding every result to an
 * account-linking fragment.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.AppUtils;
import unnamed.GoogleAuthManager;
import unnamed.SystemUiVisibilityListener;
import unnamed.TaskRunnable4;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public BaseApplication app;
    public SharedPreferences preferences;
    public int counter;
    public boolean started;
    public boolean paused;
    /**
     * Work waiting for the UI thread; onResume drains it only while the application reports being
     * in the foreground, so anything not run stays queued for a later resume.
     */
    public final ConcurrentLinkedQueue<Runnable> pendingRunnables = new ConcurrentLinkedQueue<Runnable>();
    /**
     * Volatile so other threads see the change; it is set true in onCreate before the
     * LaunchActivity redirect check and false after super.onDestroy.
     */
    public volatile boolean created;
    public final Handler handler = new Handler();
    public final TaskRunnable4 autoHideRunnable = new TaskRunnable4(this, 9);

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Registers this activity as the click listener so taps reach onClick, which subclasses
     * override; when the id is not in the layout it returns null and registers nothing.
     */
    public final View findViewWithClick(int viewId) {
        View v = findViewById(viewId);
        if (v != null) {
            v.setOnClickListener(this);
        }
        return v;
    }

    /**
     * True from create or start until stop or state save, and only while the activity is not
     * finishing.
     */
    public final boolean isStartedNotFinishing() {
        return started && !isFinishing();
    }

    @Override
    public void onClick(View v) {}

    public final String getActivityName() {
        return getClass().getSimpleName();
    }

    public final long getSessionId() {
        return app.getSessionCache().userId;
    }

    /**
     * Each call posts another delayed message; earlier pending posts of autoHideRunnable are not
     * removed.
     */
    public final void scheduleAutoHide() {
        if (AppUtils.isImmersiveModeEnabled(this)) {
            handler.postDelayed(autoHideRunnable, 2000);
        }
    }

    public final void postToApplication(Runnable runnable) {
        app.postToExecutor(runnable);
    }

    /**
     * Starts a fresh instance of the same concrete class whose onCreate reads the counter back,
     * e.g. counter 2 here gives 3 there.
     */
    public void nextActivity(View v) {
        Intent intent = new Intent(this, this.getClass());
        intent.putExtra("counter", this.counter + 1);
        startActivity(intent);
    }

    public void onBackButtonPressed(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application and preferences are set before super.onCreate, so they are already
        // available to anything that call runs.
        app = (BaseApplication) getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        super.onCreate(savedInstanceState);
        if (!started) {
            started = true;
        }
        created = true;
        // Every activity except LaunchActivity restarts the task at LaunchActivity and finishes
        // itself; CLEAR_TASK removes the existing stack, and the return skips reading the counter.
        if (!app.wasInForeground && !getClass().equals(LaunchActivity.class)) {
            Intent intent = new Intent(this, LaunchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        // Without extras the counter stays 0, and getInt also yields 0 when the key is absent.
        if (getIntent().getExtras() != null) {
            counter = getIntent().getExtras().getInt("counter");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        created = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
        // Reads the theme attribute at index 0, defaulting to false, so the background drawable is
        // replaced only when the theme enables it and app.connectionHolder is non-null; the
        // finally block recycles the TypedArray even if this throws.
        TypedArray a = getTheme().obtainStyledAttributes(new int[] {R.attr.useWindowBackgroundFactory});
        try {
            if (a.getBoolean(0 /*index*/, false/*defValue*/)) {
                if (app.connectionHolder != null) {
                    getWindow().setBackgroundDrawable(getResources().getDrawable(2131232328));
                }
            }
        } finally {
            a.recycle();
        }

        if (AppUtils.isImmersiveModeEnabled(this)) {
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
            Window window = getWindow();
            if (AppUtils.isImmersiveModeEnabled(window.getContext())) {
                // Fullscreen plus translucent status and navigation bars, before the decor view
                // gets the immersive visibility flags.
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            AppUtils.applyImmersiveMode(getWindow().getDecorView());
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            scheduleAutoHide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes clear interactiveInProgress first. For 1333220 a successful result
        // hands the account over; otherwise failure is reported, the status code is logged
        // (SIGN_IN_FAILED when there is no result), and an error dialog is shown unless the user
        // cancelled. For 1001 only a non-OK result reports failure.
        if ((requestCode == 1333220) || (requestCode == 1001)) {
            GoogleAuthManager acm = app.contextHolder;
            acm.interactiveInProgress = false;
            if (requestCode == 1333220) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if ((result != null) && result.isSuccess()) {
                    GoogleSignInAccount signInAccount = result.getSignInAccount();
                    acm.handleSignInResult(signInAccount);
                } else {
                    acm.notifySignInResult(false);
                    int errorCode;
                    if (result != null) {
                        Status status = result.getStatus();
                        errorCode = status.getStatusCode();
                    } else {
                        errorCode = GoogleSignInStatusCodes.SIGN_IN_FAILED;
                    }
                    Log.d("fp3", "onSignInActivityResult: " + errorCode);
                    if (errorCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                        GoogleAuthManager.showErrorDialog(this, errorCode);
                    }
                }
            } else if (requestCode == 1001) {
                if (resultCode != Activity.RESULT_OK) {
                    acm.notifySignInResult(false);
                }
            }
        }
        // Every result, sign-in or not, is also forwarded to the fragment tagged
        // ACCOUNT_LINKING_FRAGMENT before super.
        Fragment fragment = getFragmentManager().findFragmentByTag("ACCOUNT_LINKING_FRAGMENT");
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and volume keys re-arm the auto-hide, and the event still goes to super for normal
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || (keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            scheduleAutoHide();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // After state is saved the activity counts as not started, as after onStop; onStart or
        // onResume set it again.
        if (started) {
            started = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!started) {
            started = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (started) {
            started = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        app.currentActivity = null;
        paused = true;
        final Handler handler = app.mainHandler;
        // Message 1 is sent only if none is already pending, 100 ms later; a resuming activity
        // removes it, so moving between two screens within 100 ms never delivers it.
        if ((handler != null) && !handler.hasMessages(1)) {
            handler.sendEmptyMessageDelayed(1, 100L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        app.currentActivity = this;
        if (!started) {
            started = true;
        }
        scheduleAutoHide();

        paused = false;
        final Handler handler = app.mainHandler;
        if (handler != null) {
            handler.removeMessages(1);
            // The foreground flag is set only when the main handler exists.
            app.setAppInForeground(true);
        }

        // Hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Stops when the queue is empty or the application leaves the foreground; because onResume
        // runs on the UI thread, runOnUiThread runs each task at once.
        while (app.isAppInForeground()) {
            Runnable runnable = pendingRunnables.poll();
            if (runnable == null) {
                break;
            }
            runOnUiThread(runnable);
        }
    }
}
