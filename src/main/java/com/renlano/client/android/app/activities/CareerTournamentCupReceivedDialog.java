/*
 * Shows a non-cancelable dialog announcing that a career tournament cup was received, with the
 * award image. onCreate reads the tournament data and award info from the arguments, plays a sound
 * and reports an event with the award name; onCreateDialog inflates and fills the view. Both the
 * connect callback and view setup give the image service to the award image view, so it is set
 * whichever comes first, and disconnect clears it. Dismissal is forwarded to the pending activity.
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
import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.AwardData;
import unnamed.DialogCallback;
import unnamed.AppService2;
import unnamed.ImageService;
import unnamed.PendingDialogListener;
import unnamed.SoundUtils;
import unnamed.ViewUtils;

public class CareerTournamentCupReceivedDialog extends AppServiceDialogFragment
implements OnClickListener, PendingDialogListener, DialogCallback {

	public ImageService imageService;
	public ICareerTournamentData tournamentData;
	public IAwardInfo awardInfo;
	public ImageServiceView awardImageView;

	public PendingDialogActivity pendingActivity;

	public View contentView;

    @Override
    public final void onAppServiceDisconnected() {
        if (awardImageView != null) awardImageView.setImageService(null);
        imageService = null;
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 service) {
        // If the getter throws, the exception is ignored: imageService keeps its previous value,
        // and appService is still set.
        try {
        	imageService = service.getImageService();
        	if (awardImageView != null) awardImageView.setImageService(imageService);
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

	public CharSequence getCupMessage() {
		// The message uses the tournament title, while the image and the event use the award data.
		return getString(R.string.career_tournament_cup_received_msg, tournamentData.getCareerData().title);
	}

	public void setupDialogView(View content) {
		ViewUtils.setText(content, R.id.message, getCupMessage());
		{
			View btnOk = content.findViewById(R.id.btn_ok);
			if (btnOk != null) btnOk.setOnClickListener(this);
		}
		awardImageView = (ImageServiceView) content.findViewById(R.id.awardImage);
		// awardInfo.message is cast to AwardData for its image id, and the layout must contain
		// awardImage.
		awardImageView.setImageId(((AwardData) awardInfo.message).imageId);
		awardImageView.setImageService(imageService);
	}

	@Override
	public void onClick(View v) {
		dismissAllowingStateLoss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);

		// Both arguments must be present before super.onCreate and before the report below, which
		// reads the award name.
		tournamentData = getArguments().getParcelable("ctData");
		awardInfo = getArguments().getParcelable("awardInfo");

		super.onCreate(savedInstanceState);
		// The sound and report run on every onCreate, including re-creation from saved state.
		SoundUtils.playSound(getBaseApplication(), "career_cup_received");
		
    	Object[] cupParams = {"item_id", "award", "item_name", ((AwardData) awardInfo.message).name};
    	Activity activity = getActivity();
    	if (activity instanceof BaseActivity) {
    		((BaseActivity) activity).app.reportFirebaseEvent("cup_received", cupParams);
    	}
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The root is not null, so inflate returns the FrameLayout wrapper that holds the layout.
        contentView = inflater.inflate(R.layout.career_tournament_cup_received, new FrameLayout(getActivity()));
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
		// The pending activity is told of the dismissal after the fragment's own handling.
		if (pendingActivity != null) pendingActivity.onDismiss(dialog);
	}

}
