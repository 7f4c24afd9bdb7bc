/*
 * Shows a dialog fragment whose dialog is an ImmersiveDialog, and falls back to a state-loss
 * commit when a normal show fails. A click closes it with dismiss, and a finished countdown closes
 * it with dismissAllowingStateLoss.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import unnamed.ErrorReporter;
import unnamed.ImmersiveDialog;

public class ImmersiveDialogFragment extends DialogFragment {

    @Override
    public final void show(FragmentManager manager, String tag) {
        // If the manager rejects the show with IllegalStateException, the class and tag are
        // reported and the fragment is added with commitAllowingStateLoss, so it still appears.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            ErrorReporter.getInstance().reportMessage("class=" + this.getClass().getSimpleName() + " tag=" + tag);
            ErrorReporter.getInstance().report(e);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        return new ImmersiveDialog(getActivity(), getTheme());
    }

    public void onClick(final View view) {
        dismiss();
    }

    /**
     * A countdown shown by this dialog ran out (TimerListener): the dialog closes.
     */
    public void onTimeIsOver() {
        dismissSafely();
    }

    public void dismissSafely() {
        dismissAllowingStateLoss();
    }
}
