/*
 * Builds an alert with the taken gift's amount, formatted by the shared number format, and one OK
 * button.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;

import unnamed.AlertDialogBuilder;
import unnamed.MegaBonusInfo;
import unnamed.StringUtils4;

/**
 * Congratulates on a taken gift; the gift comes in the "takenGiftInfo" argument.
 */
public class GiftTakenCongratulationsDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read without null checks, so the dialog must be given a "takenGiftInfo" argument whose
        // message is a MegaBonusInfo.
        IGiftInfo info = getArguments().getParcelable("takenGiftInfo");
        MegaBonusInfo gift = (MegaBonusInfo) info.message;
        AlertDialogBuilder b = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        b.setTitle(R.string.gift_taken_congratulations_dialog_title);
        b.setMessage(getString(R.string.gift_taken_congratulations_dialog_gift_msg,
                StringUtils4.numberFormat.format(gift.amount)));
        b.setPositiveButton(R.string.btn_ok, null);
        Dialog dialog = b.create();
        // A touch outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
