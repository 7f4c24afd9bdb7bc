/*
 * Builds the alert for a tournament whose buy-in the user's chips don't cover. The positive button
 * is handled by DialogClickHandler kind 7; cancel is given no listener of its own.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.DialogClickHandler;

/**
 * The user's chips do not cover a tournament's buy-in: offers the cashier.
 */
public class NotEnoughMoneyToRegisterInTournamentDialog extends AppServiceDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.not_enough_money_to_register_in_tournament_title)
                .setMessage(R.string.not_enough_money_to_register_in_tournament_msg)
                .setPositiveButton(R.string.not_enough_money_to_register_in_tournament_btn_cashier, new DialogClickHandler(this, 7));
        builder.setNegativeButton(R.string.btn_cancel, null);
        return builder.create();
    }
}
