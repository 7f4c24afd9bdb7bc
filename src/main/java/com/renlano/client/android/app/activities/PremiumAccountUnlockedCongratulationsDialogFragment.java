/*
 * Congratulation dialog for an unlocked premium account. It plays a sound when created and shows
 * the user's avatar marked as premium. When the session cache holds a positive premium bonus, it
 * also shows a hint with that amount. Its button dismisses the dialog and opens the premium
 * account screen. The avatar gets its image service either while the view is built or later, when
 * the app service connects, and each dismissal is reported to the pending-dialog activity set
 * through setPendingActivity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.ImageService;
import unnamed.LoaderHelper;
import unnamed.PendingDialogListener;
import unnamed.SoundUtils;
import unnamed.ViewUtils;

public class PremiumAccountUnlockedCongratulationsDialogFragment extends AppServiceDialogFragment
                                                     implements PendingDialogListener, View.OnClickListener {
    public PendingDialogActivity pendingDialogActivity;
    public AvatarView avatarView;
    public View contentView;
    public ImageService imageService;

    @Override
    public final void onAppServiceDisconnected() {
        // The avatar is detached from the image and profile services so it stops using them after
        // disconnect.
        imageService = null;
        if (avatarView != null) {
            avatarView.setImageService(null);
            avatarView.setUserProfileService(null);
        }
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        try {
            imageService = appService.getImageService();
            // avatarView is still null if the dialog has not been built yet; onCreateDialog then
            // hands the stored imageService to it.
            if (avatarView != null) {
                avatarView.setImageService(imageService);
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingDialogActivity) {
        this.pendingDialogActivity = pendingDialogActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so that it is in effect when the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
        SoundUtils.play(getBaseApplication(), "mega_bonus_open_mega_bonus");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflating through a themed wrapper applies the no-horizontal-padding theme to the
        // content views.
        Context context = new ContextThemeWrapper(getActivity(), R.style.Theme_Dialog_NoHorizontalPadding);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(R.layout.premium_account_unlocked_congratulations_dialog, new FrameLayout(getActivity()));

        avatarView = (AvatarView) contentView.findViewById(R.id.avatar);
        // imageService may still be null here; onAppServiceConnected supplies it later if the
        // service connects after this point.
        avatarView.setImageService(imageService);
        avatarView.setIsPremium(true);
        avatarView.setUserId(getBaseApplication().getSessionCache().userId);

        ViewUtils.setChildClickListener(contentView, R.id.btn_premium_info, this);


        int bonusValue = getBaseApplication().getSessionCache().premiumBonus;

        String hint = null;
        // Example: a premiumBonus of 0 leaves hint null, so the hint view gets no text; a bonus of
        // 500 formats the hint string with 500.
        if (bonusValue > 0) {
            hint = getString(R.string.premium_account_unlocked_congratulations_dialog_hint, bonusValue);
        }
        ViewUtils.setChildText(contentView, R.id.hint, hint);

        final AlertDialogBuilder dlgBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        dlgBuilder.contentView = contentView;
        return dlgBuilder.create();
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_premium_info) {
            // The dialog dismisses itself first, allowing state loss, and then opens the premium
            // account screen from the host activity.
            dismissAllowingStateLoss();
            LoaderHelper.openPremiumAccount(getActivity());
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The pending-dialog activity is told after the fragment's own dismiss handling has run.
        if (pendingDialogActivity != null) {
            pendingDialogActivity.onDismiss(dialog);
        }
    }
}
