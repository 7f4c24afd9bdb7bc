/*
 * Links the replace-table radio group to the dialog's positive button. When the dialog shows, this
 * listener subscribes to the group and sets the button from the choice already made.
 */
package com.renlano.client.android.app.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioGroup;

/**
 * Once the tables overflow question shows, OK stays disabled until a table to replace is picked.
 */
public final class ShowListener implements DialogInterface.OnShowListener, RadioGroup.OnCheckedChangeListener {
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;
    public final Dialog dialog;

    public ShowListener(GameActivitiesOverflowActivity.PendingDialogFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    private View okButton() {
        // Only an AlertDialog has a positive button to look up; any other dialog gives null, and
        // nothing gets disabled.
        return dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE) : null;
    }

    @Override
    public final void onShow(DialogInterface d) {
        RadioGroup group = fragment.replaceRadioGroup;
        group.setOnCheckedChangeListener(this);
        // No change event fires for a choice that is already checked, so its state is applied here
        // by hand.
        onCheckedChanged(group, group.getCheckedRadioButtonId());
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        View ok = okButton();
        if (ok != null) {
            // RadioGroup reports -1 when no button is checked, which keeps OK disabled.
            ok.setEnabled(checkedId != -1);
        }
    }
}
