/*
 * Dialog that reports a rewarded-video bonus. The amount comes from the "bonusValue" argument and
 * is shown formatted in an HTML label, next to an inflated chips panel with the user's avatar. The
 * chip total is seeded from the session cache and kept current by a cache listener, which lives
 * from onCreate until onDestroy. The avatar's image service is attached when the view is built or
 * later, when the app service connects. Each dismissal is passed on to the pending-dialog
 * activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.AppSettings;
import unnamed.ChipsBalanceListener;
import unnamed.ClickDispatcher;
import unnamed.DialogCallback;
import unnamed.HtmlUtils;
import unnamed.ImageService;
import unnamed.PendingDialogListener;
import unnamed.StringUtils4;
import unnamed.ViewUtils;

public class RewardedVideoBonusDialog extends AppServiceDialogFragment implements PendingDialogListener,
    DialogCallback, ChipsBalanceListener {
    public static final int DEFAULT_STATE = 0;

    /**
     * Set through setPendingActivity and told about every dismissal in onDismiss.
     */
    public PendingDialogActivity pendingActivity;
    public TextView bonusLabel;
    public View dialogView;
    public ViewGroup container;
    public boolean isCancelable;
    public int pendingState = 0;
    public ImageService imageService;
    public AvatarView avatarView;
    /**
     * Latest chip total, updated from session-cache changes for the "totalchips" key.
     */
    public long chips;
    public View chipsPanel;
    /**
     * Bonus read from the arguments and shown in bonusLabel.
     */
    public int bonusValue;
    public int earnedBonus;

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingDialogActivity) {
        this.pendingActivity = pendingDialogActivity;
    }

    @Override
    public final void onAppServiceDisconnected() {
        imageService = null;
        if (avatarView != null) {
            avatarView.setImageService(null);
        }
    }

    /**
     * If the image service cannot be fetched, the failure is logged and the avatar stays without
     * one.
     */
    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        try {
            imageService = appService.getImageService();
            if (avatarView != null) {
                avatarView.setImageService(imageService);
            }
        } catch (RemoteException e) {
            Log.e("RewardedVideoBonusDialog", "Could not get image service", e);
        }
    }

    @Override
    public final void onValueChanged(Object newValue, String shortAttrId) {
        // Only the "totalchips" key is handled, and its value must be a Long; every other key is
        // ignored.
        if ("totalchips".equals(shortAttrId)) {
            long v = (Long) newValue;
            this.chips = v;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getArguments must be set when the dialog is created; a missing "bonusValue" key reads as
        // 0.
        bonusValue = arguments.getInt("bonusValue");
        AppSettings appSettings = getBaseApplication().getSessionCache();
        // Seeded from the session cache, then kept current by the listener registered next, until
        // onDestroy removes it.
        this.chips = appSettings.totalChips;
        appSettings.addListener(this);

        // The style is set before super.onCreate so that it is in effect when the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity baseActivity = getActivity();
        LayoutInflater layoutInflater =
                (LayoutInflater) baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = layoutInflater.inflate(R.layout.rewarded_video_bonus_dialog, new FrameLayout(baseActivity));
        container = (ViewGroup) dialogView.findViewById(R.id.dialogContainer);

        // With attachToRoot false the panel takes the container's layout params and is added
        // to it next.
        chipsPanel = layoutInflater.inflate(R.layout.user_chips_panel,
                container, false);
        container.addView(chipsPanel);
        avatarView = (AvatarView) chipsPanel.findViewById(R.id.avatar);

        avatarView.setUserId(getBaseApplication().getSessionCache().userId);
        // imageService may still be null here; onAppServiceConnected attaches it once the service
        // arrives.
        avatarView.setImageService(imageService);

        View view = dialogView;
        ClickDispatcher l =
                new ClickDispatcher(this, 11);
        ViewUtils.setChildClickListener(view, R.id.btn_ok, l);
        bonusLabel = (TextView) view.findViewById(R.id.bonusLabel);
        // bonusValue is first formatted as an amount and then inserted into the HTML label string
        // resource.
        bonusLabel.setText(
                HtmlUtils.formatHtml(baseActivity,
                        R.string.rewarded_video_bonus_dialog_bonus_label,
                        StringUtils4
                                .formatAmount(
                                        baseActivity,
                                        3,
                                        bonusValue)));

        final AlertDialogBuilder dlgBuilder =
                new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        dlgBuilder.contentView = dialogView;
        // The dialog is cancelable, and onDialogCancelled does nothing, so a cancel only goes
        // through onDismiss.
        dlgBuilder.cancelable = Boolean.TRUE;
        dlgBuilder.dialogCallback = this;
        Dialog d = dlgBuilder.create();
        return d;
    }

    @Override
    public final void onDestroy() {
        // Matches the addListener call in onCreate, so the cache does not keep calling a destroyed
        // dialog.
        getBaseApplication().getSessionCache().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onDialogCancelled() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The pending activity is told before the fragment's own dismiss handling runs.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }

        super.onDismiss(dialog);
    }

}
