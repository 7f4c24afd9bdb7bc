/*
 * Builds the alert that asks a user to set an avatar. Its positive button is handed to a
 * DialogClickHandler made from this fragment and the code 10. Cancel has no listener of its own.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.os.Bundle;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.DialogClickHandler;

/**
 * Asks a user without a photo to set an avatar; the button opens the avatar screen.
 */
public class SetAvatarMotivationDialogFragment extends AppServiceDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.set_avatar_motivation_dialog_title)
                .setMessage(R.string.set_avatar_motivation_dialog_msg)
                .setPositiveButton(R.string.set_avatar_motivation_dialog_btn_set_avatar, new DialogClickHandler(this, 10));
        builder.setNegativeButton(R.string.btn_cancel, null);
        return builder.create();
    }
}
