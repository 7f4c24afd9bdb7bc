/*
 * Shows a non-cancelable dialog announcing a new career level and, when it is positive, the
 * level-up bonus. onCreate reads the level and bonus from the arguments and inflates the content,
 * which onCreateDialog fills and passes to AlertDialogBuilder. The OK button dismisses it, and the
 * dismissal is forwarded to the pending dialog activity if one is set.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.DialogCallback;
import unnamed.PendingDialogListener;
import unnamed.SoundUtils;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class CareerNewLevelReceivedDialog extends AppServiceDialogFragment
implements OnClickListener, PendingDialogListener, DialogCallback {

	public int newLevel;
	public int levelUpBonus;

	public PendingDialogActivity pendingActivity;

	public LayoutInflater inflater;

	public View contentView;

	@Override
	public final void setPendingActivity(PendingDialogActivity pendingActivity) {
		this.pendingActivity = pendingActivity;
	}

	@Override
	public void onDialogCancelled() {
	}

	public void setupViews(View content) {
		ViewUtils.setIntText(content, R.id.careerLabel, newLevel);
		
		// Both bonus views are shown only for a bonus above 0: 0 hides them, while 150 shows them.
		// The chips text is set either way.
		final boolean BonusMessageVisible = (levelUpBonus > 0);
		final boolean BonusChipsVisible = (levelUpBonus > 0);
		
		{
			final View bonusMessageView = content.findViewById(R.id.bonusMessage);
			if (bonusMessageView != null) ViewUtils.setVisible(bonusMessageView, BonusMessageVisible);
			
			final View bonusChipsView = content.findViewById(R.id.bonusChips);
			if (bonusChipsView != null) ViewUtils.setVisible(bonusChipsView, BonusChipsVisible);
		}
		ViewUtils.setText(content, R.id.bonusChips, StringUtils.formatNumber(getActivity(), 3, levelUpBonus));
		{
			View btnOk = content.findViewById(R.id.btn_ok);
			if (btnOk != null) btnOk.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// dismissAllowingStateLoss lets the click dismiss even after the host's state has been
		// saved.
		dismissAllowingStateLoss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Style and arguments are set before super.onCreate; a missing argument key reads as 0.
		setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);

		newLevel = getArguments().getInt("newCareerLevel");
		levelUpBonus = getArguments().getInt("levelUpBonusValue");

		inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Because the root is not null, inflate attaches the layout to the new FrameLayout and
		// returns that FrameLayout, so contentView is the wrapper.
		contentView = inflater.inflate(R.layout.career_new_level_received, new FrameLayout(getActivity()));

		super.onCreate(savedInstanceState);
		// On re-creation from saved state the sound and event reports are skipped, so they run
		// only on first creation.
		if (savedInstanceState != null) return;
		SoundUtils.playSound(getBaseApplication(), "career_new_level_received");
		
		// Each of the three reports passes the level as a key-value pair and is made only when the
		// host activity is a BaseActivity.
		Object[] levelUpParams = {"level", newLevel};
		Activity activity = getActivity();
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).app.reportFirebaseEvent("level_up", levelUpParams);
		}
		Object[] customLevelUpParams = {"level", newLevel};
		Activity activity1 = getActivity();
		if (activity1 instanceof BaseActivity) {
			((BaseActivity) activity1).app.reportAppMetricaEvent("Level_Up", customLevelUpParams);
		}
		Object[] levelParams = {"level", newLevel};
		Activity activity2 = getActivity();
		if (activity2 instanceof BaseActivity) {
			((BaseActivity) activity2).app.reportAppsFlyerEvent(levelParams);
		}
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		// contentView must already exist; onCreate builds it.
		setupViews(contentView); // initialize views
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
