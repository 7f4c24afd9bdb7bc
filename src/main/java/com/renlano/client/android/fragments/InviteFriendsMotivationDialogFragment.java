package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.os.Bundle;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.DialogClickHandler;

/**
 * Asks the user to invite friends; the button shares the invite link.
 */
public class InviteFriendsMotivationDialogFragment extends AppServiceDialogFragment {

    /** The invite needs the user id, known while the app service is bound. */
    public final boolean isServiceBound() {
        return appService != null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.invite_friends_motivation_dialog_title)
                .setMessage(R.string.invite_friends_motivation_dialog_msg)
                .setPositiveButton(R.string.invite_friends_motivation_dialog_btn_share, new DialogClickHandler(this, 5));
        builder.setNegativeButton(R.string.btn_cancel, null);
        return builder.create();
    }
}
