package com.renlano.client.android.app.activities;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import unnamed.PendingDialogListener;
import unnamed.TaskRunnable;

/**
 * Hosts one dialog queued by the service (a "pending dialog"). The intent names the dialog
 * fragment class, its arguments and how long it may still be shown; the dialog is dismissed when
 * that lifetime runs out, and the activity finishes with the dialog. On destroy the service is
 * told, so it can start the next queued dialog.
 */
public class PendingDialogActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {

    public static final String TAG = "PendingDialogActivity";
    public static final String DIALOG_TAG = "pending_dialog";

    public DialogFragment dialog;
    public TaskRunnable expireTask;
    private long expireAt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        bindFlag = true;
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        Intent intent = getIntent();
        String className = intent.getStringExtra("dialogFragmentClass");
        Bundle params = intent.getBundleExtra("dialogFragmentParams");
        long lifetimeLeft = intent.getLongExtra("dialogLifetimeLeft", 0L);

        // After a re-creation the fragment manager restores the dialog itself.
        Fragment restored = getFragmentManager().findFragmentByTag(DIALOG_TAG);
        if (restored instanceof DialogFragment) {
            dialog = (DialogFragment) restored;
        } else {
            try {
                // The app's own subclass of a base dialog, as the service's other callers name it.
                dialog = (DialogFragment) app.resolveClass(Class.forName(className)).newInstance();
            } catch (Exception e) {
                Log.e(TAG, "Can't create pending dialog " + className, e);
                finish();
                return;
            }
            dialog.setArguments(params != null ? params : new Bundle());
        }
        if (dialog instanceof PendingDialogListener) {
            ((PendingDialogListener) dialog).setPendingActivity(this);
        }
        if (restored == null) {
            dialog.show(getFragmentManager(), DIALOG_TAG);
        }
        // The dialog goes away by itself once its lifetime is over.
        expireTask = new TaskRunnable(20, this, dialog);
        // A lifetime past the clock's range (Long.MAX_VALUE) never ends.
        long now = SystemClock.uptimeMillis();
        if (savedInstanceState != null && savedInstanceState.containsKey("dialogExpireAt")) {
            expireAt = savedInstanceState.getLong("dialogExpireAt");
        } else {
            expireAt = lifetimeLeft < Long.MAX_VALUE - now ? now + lifetimeLeft : Long.MAX_VALUE;
        }
        if (expireAt != Long.MAX_VALUE) {
            handler.postDelayed(expireTask, Math.max(expireAt - now, 0L));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("dialogExpireAt", expireAt);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Purchases started from a dialog report back here.
        if (dialog != null) {
            dialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (expireTask != null) {
            handler.removeCallbacks(expireTask);
        }
        // Only the finishing activity ends the dialog; a re-created one shows it on.
        if (isFinishing() && service != null) {
            try {
                service.onPendingDialogClosed();
            } catch (Exception e) {
                Log.w(TAG, "Can't report pending dialog closed", e);
            }
        }
        super.onDestroy();
    }
}
