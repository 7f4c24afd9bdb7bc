/*
 * A frameless, non-cancelable dialog fragment that passes its dismissal on to a
 * PendingDialogActivity set through setPendingActivity. onCreate sets the no-frame style, and
 * onCreateDialog builds the dialog with this fragment as its callback. onResume dismisses the
 * dialog as soon as the fragment resumes.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AdsConsentManager;
import unnamed.AlertDialogBuilder;
import unnamed.DialogCallback;
import unnamed.PendingDialogListener;

public class InterstitialAdDialog extends AppServiceDialogFragment implements PendingDialogListener, DialogCallback {

    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingActivity) {
        this.pendingActivity = pendingActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate, so it is in place by the time onCreateDialog
        // runs.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.cancelable = Boolean.FALSE;
        builder.dialogCallback = this;
        return builder.build();
    }

    @Override
    public final void onDialogCancelled() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The pending activity is optional; without one, only the fragment's own dismissal runs.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsConsentManager adsConsentManager = AdsConsentManager.getInstance(getBaseApplication());
        BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();

        dismiss();
    }
}
