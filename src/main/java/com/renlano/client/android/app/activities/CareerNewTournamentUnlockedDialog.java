/*
 * Shows a non-cancelable dialog telling the user that a career tournament was unlocked, with its
 * cup image. The tournament data comes from the ctData argument in onCreate, and onCreateDialog
 * inflates the layout and fills in the message and image. The image service can arrive before or
 * after the view exists. Both the connect callback and setupDialogView give the current service to
 * the image view, and disconnect clears it. Dismissal is forwarded to the pending activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.DialogCallback;
import unnamed.AppService2;
import unnamed.ImageService;
import unnamed.PendingDialogListener;
import unnamed.SoundUtils;
import unnamed.TournamentInfo;
import unnamed.ViewUtils;

public class CareerNewTournamentUnlockedDialog extends AppServiceDialogFragment
implements OnClickListener, PendingDialogListener, DialogCallback {

	public ImageService imageService;
	public ICareerTournamentData tournamentData;
	public ImageServiceView cupImageView;

	public PendingDialogActivity pendingActivity;

	public View contentView;

    @Override
    public final void onAppServiceDisconnected() {
        // The view's service is cleared before the reference is dropped, so the view stops using
        // the disconnected service.
        if (cupImageView != null) cupImageView.setImageService(null);
        imageService = null;
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 service) {
        try {
        	// If the getter throws, the exception is ignored: imageService keeps its previous
        	// value, and appService is still set.
        	imageService = service.getImageService();
        	if (cupImageView != null) cupImageView.setImageService(imageService);
        } catch (RemoteException ex) {
        }
        this.appService = service;
    }

	@Override
	public final void setPendingActivity(PendingDialogActivity pendingActivity) {
		this.pendingActivity = pendingActivity;
	}

	@Override
	public void onDialogCancelled() {
	}

	public CharSequence getUnlockedMessage() {
		// Formats the tournament title into the unlocked message string.
		return getString(R.string.career_new_tournament_unlocked_msg, tournamentData.getCareerData().title);
	}

	public void setupDialogView(View content) {
		TournamentInfo tournamentInfo = tournamentData.getCareerData();
		ViewUtils.setText(content, R.id.message, getUnlockedMessage());
		{
			View btnOk = content.findViewById(R.id.btn_ok);
			if (btnOk != null) btnOk.setOnClickListener(this);
		}
		cupImageView = (ImageServiceView) content.findViewById(R.id.careerCityImage);
		// cupImageView is taken from the layout without a check, so the layout must contain
		// careerCityImage.
		cupImageView.setImageId(tournamentInfo.imageId);
		// imageService may still be null here; onAppServiceConnected supplies it later.
		cupImageView.setImageService(imageService);
	}

	@Override
	public void onClick(View v) {
		dismissAllowingStateLoss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);

		// tournamentData must be set before super.onCreate and before the reports that read its
		// name.
		tournamentData = getArguments().getParcelable("ctData");

		super.onCreate(savedInstanceState);
		// The sound and reports run on every onCreate, including re-creation from saved state.
		SoundUtils.playSound(getBaseApplication(), "career_new_tournament_unlocked");
		
    	final String gaName = tournamentData.getCareerData().name;
    	Object[] unlockParams = {"item_id", "tournament", "item_name", gaName};
    	Activity activity = getActivity();
    	if (activity instanceof BaseActivity) {
    		((BaseActivity) activity).app.reportFirebaseEvent("tournament_unlocked", unlockParams);
    	}
    	// The tournament name is appended to the event name; for example, name spring gives
    	// Unlock_Tournament_spring.
    	String eventName = "Unlock_Tournament_" + gaName;
    	Object[] noParams = new Object[0];
    	Activity activity1 = getActivity();
    	if (activity1 instanceof BaseActivity) {
    		((BaseActivity) activity1).app.reportAppMetricaEvent(eventName, noParams);
    	}
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The root is not null, so inflate returns the FrameLayout wrapper that holds the layout.
        contentView = inflater.inflate(R.layout.career_new_tournament_unlocked, new FrameLayout(getActivity()));
        setupDialogView(contentView);
		AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
		alertDialogBuilder.contentView = contentView;
		alertDialogBuilder.cancelable = Boolean.FALSE;
		alertDialogBuilder.dialogCallback = this;
		return alertDialogBuilder.create();
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (pendingActivity != null) pendingActivity.onDismiss(dialog);
	}

}
