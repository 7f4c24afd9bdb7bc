/*
 * Shows a subject and message taken from its arguments as a one-button alert and, when it is
 * dismissed, notifies the pending activity given through setPendingActivity, if there is one.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogListener;

public class HeadlineMessageDialogFragment extends ImmersiveDialogFragment implements PendingDialogListener {

    public String subject;
    public String message;
    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Arguments must be set before the fragment is created; a missing key leaves subject or
        // message null.
        Bundle args = getArguments();
        subject = args.getString("subject");
        message = args.getString("message");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(subject)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(message)
                .setPositiveButton(R.string.btn_ok, null);
        Dialog dialog = builder.create();
        // Touching outside does not close the dialog, but it still stays cancellable with the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The pending activity is used as a plain OnDismissListener, and it is called after
        // super.onDismiss has run.
        DialogInterface.OnDismissListener pendingListener = pendingActivity;
        if (pendingListener != null) {
            pendingListener.onDismiss(dialog);
        }
    }

}
