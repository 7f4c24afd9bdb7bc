/*
 * Base for the tournament result dialog. onCreate copies the arguments into fields, and
 * onCreateDialog then inflates the subclass layout into an immersive dialog and hands it to
 * onViewInflated, so subclasses can read those fields there. A dismissal is passed on to the
 * pending-dialog activity when one was set.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.base.R;

import unnamed.PendingDialogListener;

/**
 * The user's result in a tournament (arguments "place", "prize", "experience", "tournamentName",
 * "funMode"). The game's subclass gives the layout by result and fills it; any button of it
 * closes the dialog.
 */
public abstract class TournamentResultDialog extends AppServiceDialogFragment implements View.OnClickListener, PendingDialogListener {

    public int place;
    public long prize;
    public long experience;
    public String tournamentName;
    public boolean funMode;
    public PendingDialogActivity pendingActivity;

    public abstract int getLayoutResId();

    public abstract void onViewInflated(View root);

    @Override
    public void setPendingActivity(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments are read as an empty bundle, so every field takes its default: place
        // 1, prize and experience 0, an empty name and funMode false.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        place = args.getInt("place", 1);
        prize = args.getLong("prize");
        experience = args.getLong("experience");
        tournamentName = args.getString("tournamentName", "");
        funMode = args.getBoolean("funMode");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new unnamed.ImmersiveDialog(getActivity(), R.style.Theme_Dialog);
        // The layout is inflated with no parent, so its root's layout params are ignored;
        // setContentView then places it in the dialog's window.
        View root = getActivity().getLayoutInflater().inflate(getLayoutResId(), null);
        dialog.setContentView(root);
        onViewInflated(root);
        return dialog;
    }

    /** Runs on the UI thread while the dialog's screen is there. */
    public final void postOnUiThread(Runnable runnable) {
        if (canHandleRunnable()) {
            runOnActivityThread(runnable);
        }
    }

    @Override
    public void onClick(View v) {
        dismissSafely();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // The activity is set only through setPendingActivity; without one, the dismissal stops
        // here.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
