/*
 * Shows a career tournament competition's season result in a frameless dialog that can't be
 * cancelled. The dialog holds the competition name in the title, the finishing place as an award
 * image level and rank text, and the prize money. onCreate reads the tournament data from the
 * fragment arguments, and onCreateDialog, which the fragment calls later, fills the view from it.
 * The accept button opens a further non-cancelable dialog that sends a result request for the
 * competition. Dismissal is passed on to the pending activity set through setPendingActivity.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import unnamed.AlertDialogBuilder;
import unnamed.AwardPickupCallback;
import unnamed.DialogBuilder;
import unnamed.PendingDialogListener;
import unnamed.ResultRequest;
import unnamed.SoundUtils;
import unnamed.StringUtils4;
import unnamed.VariantMessage;
import unnamed.ViewUtils;

public class CareerTournamentSeasonCompetitionResultDialog extends AppServiceDialogFragment
		implements View.OnClickListener, PendingDialogListener {

	public static final String KEY_CAREER_TOURNAMENT_DATA = "careerTournamentData";

	public View dialogView;
	/**
	 * Told of this dialog's dismissal; it may stay null, and then onDismiss runs only the
	 * fragment's own handling.
	 */
	public PendingDialogActivity dismissListener;
	public ICareerTournamentData tournamentData;

	/**
	 * The season entry: onCreateDialog takes the place from intValue and the prize amount from
	 * longValue.
	 */
	public VariantMessage seasonData;

	@Override
	public final void setPendingActivity(PendingDialogActivity listener) {
		dismissListener = listener;
	}


	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.btn_accept) {
			String competitionId = tournamentData.getCareerData().competitionId;
			ResultRequest request = new ResultRequest(getActivity(), appService, competitionId);
			DialogBuilder dialogBuilder = new DialogBuilder(getFragmentManager(), request, null);
			dialogBuilder.cancelable = Boolean.FALSE;
			dialogBuilder.callback = new AwardPickupCallback(this);
			dialogBuilder.show();
			return;
		}
		// Clicks from any view other than the accept button close the dialog.
		dismiss();
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);

		// The arguments must hold the data under KEY_CAREER_TOURNAMENT_DATA; both fields are set
		// before super.onCreate runs.
		tournamentData = getArguments().getParcelable(KEY_CAREER_TOURNAMENT_DATA);
		seasonData = tournamentData.getCareerData().season;

		super.onCreate(savedInstanceState);
		SoundUtils.trackScreen(getBaseApplication(), "career_tournament_season_competition_result");
	}


	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		FrameLayout container = new FrameLayout(getActivity());
		// With a non-null root, inflate attaches the layout to the FrameLayout and returns the
		// FrameLayout itself, so dialogView is that container; the layout keeps its own layout
		// parameters because it has a parent.
		dialogView = inflater.inflate(R.layout.career_tournament_season_competition_result_dialog, container);

		ViewUtils.setClickListener(dialogView, R.id.btn_accept, this);

		ViewUtils.setText(dialogView, R.id.title, getString(R.string.career_tournament_season_competition_result_dialog_title, tournamentData.getCareerData().competitionName));
		setCompetitionPlace(seasonData.intValue);
		ViewUtils.setText(dialogView, R.id.prizeInfo, getString(R.string.career_tournament_season_competition_result_dialog_prize_info, StringUtils4.formatMoney(dialogView.getContext(), 3, seasonData.longValue)));

		AlertDialogBuilder builder =
				new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
		builder.contentView = dialogView;
		builder.cancelable = Boolean.FALSE;
		// The fragment's own flag is set too, since DialogFragment applies it to the dialog it
		// shows.
		setCancelable(false);
		return builder.create();
	}


	@Override
	public final void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (dismissListener != null)
			dismissListener.onDismiss(dialog);
	}

	private void setCompetitionPlace(int place) {
		View awardImage = dialogView.findViewById(R.id.awardImage);
		if (awardImage != null && awardImage.getBackground() != null) {
			// The place becomes the background drawable's level, so a level-based drawable picks
			// the award image; a missing view or background leaves the image as it is.
			awardImage.getBackground().setLevel(place);
		}
		// The rank number is only shown for places below the podium
		TextView rank = (TextView) dialogView.findViewById(R.id.rank);
		if (rank != null) {
			// Example: place 3 passes null and hides the rank message; place 7 passes 7 and shows
			// the message.
			ViewUtils.setTextOrHide(rank, place <= 3 ? null : Integer.valueOf(place));
		}
		View rankMsg = dialogView.findViewById(R.id.rankMsg);
		if (rankMsg != null) {
			ViewUtils.setVisible(rankMsg, place > 3);
		}
	}

}
