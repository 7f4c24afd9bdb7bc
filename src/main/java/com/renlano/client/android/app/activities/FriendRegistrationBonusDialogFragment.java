/*
 * Shows a non-cancelable alert saying that an invited friend registered, with the bonus amount,
 * the friend's avatar and a single positive button. The notification parcel from the arguments
 * supplies the nick, bonus amount and user id. The avatar view needs the image and profile
 * services, which may arrive before or after the dialog is built, so both onAppServiceConnected
 * and onCreateDialog push whatever services are held into it. Dismissal is forwarded to the
 * pending-dialog activity when one was set.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IInviterRegistrationBonusNotify;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.DialogClickHandler;
import unnamed.ImageService;
import unnamed.InviterRegistrationBonus;
import unnamed.PendingDialogListener;
import unnamed.SoundUtils;
import unnamed.StringUtils4;
import unnamed.UserProfileInterface;
import unnamed.ViewUtils;

public class FriendRegistrationBonusDialogFragment extends AppServiceDialogFragment implements
        PendingDialogListener {

    public static final int DEFAULT_FLAGS = 0;
    public UserProfileInterface profileService;
    public AvatarView avatarView;
    public ImageService gameService;
    public View dialogView;
    public IInviterRegistrationBonusNotify notification;
    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingActivity) {
        this.pendingActivity = pendingActivity;
    }

    @Override
    public final void onAppServiceConnected(AppService2 service) {
        try {
            // A RemoteException leaves the remaining services unset, but appService is still
            // stored after the try.
            gameService = service.getImageService();
            profileService = service.getUserProfileService();
            if (avatarView != null) {
                avatarView.setImageService(gameService);
                avatarView.setUserProfileService(profileService);
            }
        } catch (RemoteException e) {
        }
        appService = service;
    }

    @Override
    public final void onAppServiceDisconnected() {
        // Services are detached from the avatar before the fields are cleared so the view keeps no
        // references to them.
        if (avatarView != null) {
            avatarView.setImageService(null);
            avatarView.setUserProfileService(null);
        }
        gameService = null;
        profileService = null;
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate and before onCreateDialog, which casts its message to
        // InviterRegistrationBonus.
        notification = getArguments().getParcelable("notification");
        super.onCreate(savedInstanceState);
        SoundUtils.play(getBaseApplication(), "career_cup_received");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate with a non-null root attaches the layout to the new FrameLayout and returns that
        // frame, so dialogView is the wrapper used as the alert's content view.
        dialogView = inflater.inflate(R.layout.friend_registration_bonus_dialog, new FrameLayout(getActivity()));
        ViewUtils.setText(dialogView, R.id.textMessage,
                getString(R.string.friend_registration_bonus_dialog_msg,
                        ((InviterRegistrationBonus) notification.message).userNick));
        ViewUtils.setText(dialogView, R.id.bonusMsg,
                getString(R.string.friend_registration_bonus_dialog_bonus_msg, StringUtils4.formatAmount(getActivity(), 3,
                        ((InviterRegistrationBonus) notification.message).bonusAmount)));

        avatarView = (AvatarView) dialogView.findViewById(R.id.avatar);
        // The services may still be null here if the app service has not connected yet;
        // onAppServiceConnected sets them on the avatar later.
        avatarView.setImageService(gameService);
        avatarView.setUserProfileService(profileService);
        avatarView.setUserId(((InviterRegistrationBonus) notification.message).userId);

        AlertDialogBuilder alertDialog = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        alertDialog.setTitle(R.string.friend_registration_bonus_dialog_title);
        alertDialog.contentView = dialogView;
        alertDialog.setPositiveButton(R.string.friend_registration_bonus_dialog_btn_invite_more,
                new DialogClickHandler(this, 1));
        alertDialog.cancelable = Boolean.FALSE;
        return alertDialog.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
