/*
 * Dialog that offers a rewarded video of a given type for a bonus. It has a cancel button, an
 * optional start button, and a countdown whose end triggers a callback. The bonus comes from the
 * ad manager's info for the video type. The label update is run on the activity thread when the
 * dialog is built and again each time the video becomes available. The dialog listens to the ad
 * manager for its type only while the app service is connected. The countdown runs between resume
 * and pause and also stops on dismiss.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.TimerView;

import unnamed.ActionCallback;
import unnamed.AdsConsentManager;
import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.DialogButtonListener;
import unnamed.DialogCallback;
import unnamed.PendingDialogListener;
import unnamed.RewardedVideoListener;
import unnamed.SceneCallback;
import unnamed.ViewUtils;

public class RewardedVideoDialog extends AppServiceDialogFragment implements PendingDialogListener,
    DialogCallback, RewardedVideoListener {
    public static final int DEFAULT_STATE = 0;

    public PendingDialogActivity pendingActivity;
    public TimerView countdownTimer;
    public TextView bonusLabel;
    public int bonusAmount;
    public String videoType;
    /**
     * Passed to the countdown on every resume; defaults to 30000 when the argument is missing.
     */
    public int autostartTimeout;

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingDialogActivity) {
        this.pendingActivity = pendingDialogActivity;
    }

    @Override
    public final void onAppServiceDisconnected() {
        // Removes the listener that onAppServiceConnected added for the same videoType.
        AdsConsentManager.getInstance(getBaseApplication())
                .removeListener(videoType, this);
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;

        AdsConsentManager.getInstance(getBaseApplication())
                .addListener(videoType, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // videoType keys both the ad manager listener and the video info lookups in this dialog.
        videoType = arguments.getString("videoType");
        autostartTimeout = arguments.getInt("videoAutostartTimeout", 30000);

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity baseActivity = getActivity();
        LayoutInflater layoutInflater = (LayoutInflater) baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.rewarded_video_dialog, new FrameLayout(baseActivity));
        // The cancel button is always wired; the start button is wired only if the layout contains
        // it.
        ViewUtils.setChildClickListener(dialogView, R.id.btn_cancel,
                new DialogButtonListener(this, 0));
        View startButton = dialogView.findViewById(R.id.btn_start);
        if (startButton != null) {
            startButton.setOnClickListener(new DialogButtonListener(this, 1));
        }
        bonusLabel = (TextView) dialogView.findViewById(R.id.bonusLabel);
        // The bonus is stored in the field first, and the label update then runs on the activity
        // thread; onVideoAvailabilityChanged repeats the same pair.
        bonusAmount = AdsConsentManager.getInstance(getBaseApplication()).getVideoInfo(videoType).bonus;
        runOnActivityThread(new SceneCallback(this,
                22));

        TextView countdownLabel = (TextView) dialogView.findViewById(R.id.countdownLabel);
        countdownTimer = (TimerView) dialogView.findViewById(R.id.countdownTimer);
        countdownTimer.setTimerLabel(countdownLabel);
        // When the countdown runs out, this callback fires without any button being pressed.
        countdownTimer.setOnTimeIsOverListener(new ActionCallback(this, 9));

        final AlertDialogBuilder dlgBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        dlgBuilder.contentView = dialogView;
        dlgBuilder.cancelable = Boolean.TRUE;
        dlgBuilder.dialogCallback = this;
        Dialog d = dlgBuilder.create();
        return d;
    }

    @Override
    public final void onDialogCancelled() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }

        // The countdown is stopped on dismiss, so it cannot fire after the dialog is gone.
        countdownTimer.stop();
        super.onDismiss(dialog);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume starts the countdown at autostartTimeout, and onPause stops it, so time
        // spent in the background does not run it down.
        countdownTimer.start(autostartTimeout, true);

    }

    @Override
    public final void onPause() {
        super.onPause();
        countdownTimer.stop();
    }

    @Override
    public final void onVideoAvailabilityChanged(boolean available) {
        // An unavailable event leaves the last bonus on screen.
        if (!available) {
            return;
        }
        bonusAmount = AdsConsentManager.getInstance(getBaseApplication()).getVideoInfo(videoType).bonus;
        runOnActivityThread(new SceneCallback(this, 22));
    }

}
