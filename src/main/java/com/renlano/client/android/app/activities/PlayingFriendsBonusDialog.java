package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PendingDialogListener;

/**
 * The bonus for friends playing the game (argument "bonusData": the bonus the server sent). The
 * game's subclass gives the layout by result and fills it; its buttons close the dialog unless
 * the subclass handles them.
 */
public abstract class PlayingFriendsBonusDialog extends AppServiceDialogFragment implements View.OnClickListener, PendingDialogListener {

    public ProtoParcelable<?> bonusData;
    public PendingDialogActivity pendingActivity;

    public abstract int getLayoutResId();

    public abstract void onViewInflated(View root);

    @Override
    public void setPendingActivity(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateInternal(savedInstanceState);
    }

    /** Reads the arguments; subclasses read theirs after calling this. */
    public void onCreateInternal(Bundle savedInstanceState) {
        Bundle args = getArguments();
        bonusData = args != null ? (ProtoParcelable<?>) args.getParcelable("bonusData") : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new unnamed.ImmersiveDialog(getActivity(), R.style.Theme_Dialog);
        View root = getActivity().getLayoutInflater().inflate(getLayoutResId(), null);
        dialog.setContentView(root);
        onViewInflated(root);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        dismissSafely();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
