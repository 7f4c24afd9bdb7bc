/*
 * Shows a one-off special-offer dialog whose title and layout are picked from the offer type. The
 * static show method does not build the fragment itself. It packs the type and the received flag
 * into a Bundle and asks the app service to show a pending dialog by class name, and onCreate
 * later reads the same keys back. Once the app service connects, the dialog registers its
 * special-offer listener with the career service and gives the image service to the tournament
 * image; disconnecting undoes both and clears the service fields. Buying and activity results go
 * to buyContentFragment, and dismissal stops the timer and notifies the pending activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.BonusService;
import unnamed.CareerService;
import unnamed.ImageService;
import unnamed.JsonReader2;
import unnamed.PendingDialogListener;
import unnamed.ScreenCallbacks;
import unnamed.SpecialOfferListener;
import unnamed.SpinRequest;
import unnamed.TimerListener;
import unnamed.ViewUtils;

public class SpecialOfferDialog extends AppServiceDialogFragment implements ScreenCallbacks, TimerListener, PendingDialogListener, View.OnClickListener {

	public ISpecialOfferInfo.Type offerType;
	public boolean isOfferReceived;
	public CareerService service;
	public BonusService paymentService;

	public ImageServiceView tournamentImage;
	public TextView costLabel;
	public TextView timerLabel;
	public TimerView timerView;

	public View dialogView;
	public ICareerTournamentData careerTournamentData;
	public ISpecialOfferInfo specialOfferInfo;
	public BuyContentFragment buyContentFragment;

	/**
	 * One listener instance per dialog, so the object added on connect is the same one removed on
	 * disconnect.
	 */
	public final SpecialOfferListener listener = new SpecialOfferListener(this);
	public PendingDialogActivity pendingActivity;

	/**
	 * Does nothing without an app service. The Bundle keys must match the ones onCreate reads.
	 */
	public static void show(AppService2 appService, Context context, ISpecialOfferInfo.Type specialOfferType, boolean isSpecialOfferReceived) {
		if (appService == null) {
			return;
		}
		Bundle args = new Bundle();
		args.putSerializable("specialOfferType", specialOfferType);
		args.putBoolean("isSpecialOfferReceived", isSpecialOfferReceived);
		// Each of the three known types has its own title string; any other type yields -1.
		int titleId =
				(specialOfferType == ISpecialOfferInfo.Type.REGULAR) ? R.string.special_offer_regular_title :
				(specialOfferType == ISpecialOfferInfo.Type.LOOSE_ROUND_1) ? R.string.special_offer_loose_round_1_title :
				(specialOfferType == ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND) ? R.string.special_offer_loose_final_round_title :
				-1;
		String title = context.getString(titleId);
		try {
			// The same title is passed for both text arguments, and the 24 hours are converted to
			// milliseconds by JsonReader2.hoursToMillis. A RemoteException is swallowed, so a
			// failed request shows nothing.
			appService.showPendingDialog(SpecialOfferDialog.class.getName(), args, title, title, JsonReader2.hoursToMillis(24), Long.MAX_VALUE);
		} catch (RemoteException e) {
		}
	}

	@Override
	public final void onAppServiceConnected(AppService2 appService) {
		this.appService = appService;
		try {
			paymentService = appService.getBonusService();
			service = appService.getCareerService();
			ImageService imgService = appService.getImageService();
			// tournamentImage exists only after onCreateDialog has inflated the layout; if the
			// service connects first, onCreateDialog does this hookup itself.
			if (tournamentImage != null) {
				tournamentImage.setImageService(imgService);
			}
			// A RemoteException from any earlier call in this block skips the registration.
			service.addSpecialOfferListener(listener);
		} catch (RemoteException e) {
		}
	}

	@Override
	public final void onAppServiceDisconnected() {
		try {
			if (service != null) {
				service.removeSpecialOfferListener(listener);
			}
			if (tournamentImage != null) { tournamentImage.setImageService(null); }
		} catch (RemoteException e) {
		}
		// These are cleared after the try, so they are reset even when unregistering throws.
		service = null;
		paymentService = null;
		appService = null;
	}
	
	@Override
	public final void onPriceReceived(IPaymentSystemPrice price) {
		if (price != null) {
			// costLabel must already be inflated; a null price leaves the label unchanged.
			String priceLabel = price.formatPrice(costLabel.getContext());
			ViewUtils.setText(costLabel, priceLabel);
		}
	}

	@Override
	public final void setPendingActivity(PendingDialogActivity activity) {
		this.pendingActivity = activity;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (buyContentFragment != null) {
			buyContentFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_buy) {
			// Without a buy fragment, the buy button has no effect.
			if (buyContentFragment != null) {
				buyContentFragment.buy(new SpinRequest(21));
			}
		} else if (id == R.id.btn_back) {
			// The state-loss variant lets the dialog close even after the host has saved its
			// state.
			dismissAllowingStateLoss();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The style and the arguments are set up before super.onCreate. getArguments must be
		// non-null, as it is when the dialog comes through show.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
		Bundle args = getArguments();
		isOfferReceived = args.getBoolean("isSpecialOfferReceived");
		offerType = (ISpecialOfferInfo.Type) args.getSerializable("specialOfferType");
		super.onCreate(savedInstanceState);
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		// Uses the same type-to-resource mapping as the title in show.
		int viewId =
				(offerType == ISpecialOfferInfo.Type.REGULAR) ? R.layout.special_offer_regular :
				(offerType == ISpecialOfferInfo.Type.LOOSE_ROUND_1) ? R.layout.special_offer_loose_round_1 :
				(offerType == ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND) ? R.layout.special_offer_loose_final_round :
				-1;
		LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(getActivity(), R.style.Theme_Dialog_NoHorizontalPadding).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a non-null root, inflate attaches the layout and returns the new FrameLayout, so
		// dialogView is that wrapper and the lookups below search inside it.
		dialogView = inflater.inflate(viewId, new FrameLayout(getActivity()));
		timerLabel = (TextView) dialogView.findViewById(R.id.timerLabel);
		timerView = (TimerView) dialogView.findViewById(R.id.timerView);
		// Every layout must contain timerView, or this line fails. The dialog is the time-over
		// listener.
		timerView.setTimerLabel(timerLabel);
		timerView.setOnTimeIsOverListener(this);
		ViewUtils.bindClick(dialogView, R.id.btn_back, this);
		ViewUtils.bindClick(dialogView, R.id.btn_buy, this);
		costLabel = (TextView) dialogView.findViewById(R.id.costLabel);
		tournamentImage = (ImageServiceView) dialogView.findViewById(R.id.tournamentImage);
		// Covers the case where the service connected before this view existed.
		if (appService != null && tournamentImage != null) {
			try {
				tournamentImage.setImageService(appService.getImageService());
			} catch (RemoteException e) {
			}
		}
		AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
		builder.contentView = dialogView;
		return builder.create();
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// The timer is stopped so it stops counting once the dialog is gone.
		if (timerView != null) {
			timerView.stop();
		}
		if (pendingActivity != null) {
			pendingActivity.onDismiss(dialog);
		}
	}

}
