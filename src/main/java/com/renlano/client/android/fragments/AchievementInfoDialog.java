/*
 * Shows one achievement in a dialog, read from the "achievement" parcelable argument. The dialog
 * has a title, the achievement's name as its text and an OK button, and touching outside closes
 * it. On dismissal the event is passed on to the pending-dialog activity if one was set. On
 * service connect the image service is requested, but the result is not kept.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;

import unnamed.ActionHandler;
import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.AwardData;
import unnamed.PendingDialogListener;
import unnamed.ViewUtils;

public class AchievementInfoDialog extends AppServiceDialogFragment implements PendingDialogListener, ActionHandler {

    public PendingDialogActivity pendingDialogActivity;
    public IUserAchievementInfo achievement;

    @Override
    public final void onAppServiceDisconnected() {
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 service) {
        appService = service;
        // The returned image service is discarded, and a RemoteException is ignored.
        try {
            service.getImageService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        this.pendingDialogActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The arguments must carry the parcelable under "achievement"; it is read before
        // super.onCreate runs.
        final Bundle args = getArguments();
        achievement = (IUserAchievementInfo) args.getParcelable("achievement");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root and no attach flag, inflate attaches the layout to the new
        // FrameLayout and returns that FrameLayout.
        View view = inflater.inflate(R.layout.achievement_info_dialog, new FrameLayout(getActivity()));
        // The achievement's name is the dialog's text.
        ViewUtils.setText(view, R.id.text, ((AwardData) achievement.message).name);

        AlertDialogBuilder b = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        b.setTitle(R.string.achievement_info_dialog_title);
        b.contentView = view;
        b.setPositiveButton(R.string.btn_ok, null);
        Dialog dialog = b.create();

        // Touching outside cancels this info dialog.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Null until setPendingActivity is called, in which case only the fragment's own dismissal
        // runs.
        if (pendingDialogActivity != null) {
            pendingDialogActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onNegativeAction() {
        // Cancel only closes the dialog.
        dismissAllowingStateLoss();
    }

    @Override
    public final void onPositiveAction() {
        // OK closes the dialog; onDismiss tells the pending-dialog activity.
        dismissAllowingStateLoss();
    }
}
