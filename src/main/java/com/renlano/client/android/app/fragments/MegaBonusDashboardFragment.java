/*
 * Shows a row of simple bonus steps followed by a mega bonus step, a countdown until the current
 * bonus is ready, and a hint once it can be taken. Tapping the panel opens the mega bonus screen.
 * When the app service connects, giftState is registered with the career service and pointed back
 * at this fragment, which then receives the gift callbacks. onGiftInfoChanged recolours the steps
 * through drawable levels and starts or cancels a pulsing overlay on the mega step. The timer
 * callbacks swap between the countdown label and the hint.
 */
package com.renlano.client.android.app.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.utils.ShimmerFrameLayout;
import com.renlano.client.android.views.TimerView;

import unnamed.ApiClient;
import unnamed.AppService2;
import unnamed.CareerService;
import unnamed.IntentFactory;
import unnamed.LogUtils;
import unnamed.MegaBonusInfo;
import unnamed.MegaBonusListener;
import unnamed.ServiceCallbacks;
import unnamed.ViewUtils;
import unnamed.VisibilityAnimatorListener;

public class MegaBonusDashboardFragment extends AppServiceFragment implements ServiceCallbacks, View.OnClickListener
{
	public View                     megaBonusState;
	public View                     megaBonusStateReadyForeground;
    public ViewGroup                simpleBonusStates;
	public TimerView                timerView;
	public TextView                 hint;
	public TextView                 timerLabel;
	public ShimmerFrameLayout       shimmer;

	public CareerService            giftService;
	public MegaBonusListener        giftState;
	public ObjectAnimator           readyAnimator;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// Built before super.onCreate; the service connect and disconnect handlers use giftState
		// without a null check.
		giftState = new MegaBonusListener();
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View res = inflater.inflate(R.layout.mega_bonus_dashboard, container, false);
		ViewUtils.setClickListener(res, R.id.mainLayout, this);

		hint = (TextView) res.findViewById(R.id.hint);
		timerLabel = (TextView) res.findViewById(R.id.timerLabel);
		timerView = (TimerView) res.findViewById(R.id.giftInfoTimer);
		timerView.setTimerLabel(timerLabel);

        simpleBonusStates = (ViewGroup)res.findViewById(R.id.simpleBonusStates);
		megaBonusState = res.findViewById(R.id.megaBonusState);

	    megaBonusStateReadyForeground = res.findViewById(R.id.megaBonusStateReadyForeground);
        // Pulses the overlay's alpha from 0 to 1 and back, 250 ms each way (a 500 ms cycle), with
        // no end. Only onGiftInfoChanged starts it, when the mega step is ready.
        readyAnimator = ObjectAnimator.ofFloat(megaBonusStateReadyForeground, "alpha", 0.0f, 1.0f);
        readyAnimator.setDuration(250);
        readyAnimator.setRepeatMode(ValueAnimator.REVERSE);
        readyAnimator.setRepeatCount(ValueAnimator.INFINITE);
        readyAnimator.setInterpolator(new LinearInterpolator());
        readyAnimator.addListener(new VisibilityAnimatorListener(this, 3));

		shimmer = (ShimmerFrameLayout) res.findViewById(R.id.shimmer);

		return res;
	}

	@Override
	public final void onDestroy()
	{
		if (readyAnimator != null)
		{
			readyAnimator.cancel();
		}
		// With the field nulled, the null checks in onGiftInfoChanged skip the animator if gift
		// info arrives after destruction.
		readyAnimator = null;
		shimmer.stopShimmerAnimation();
		super.onDestroy();
	}

    @Override
    public final void onAppServiceConnected(AppService2 appService)
    {
        this.appService = appService;
        try {
            // If this throws, the exception is swallowed and giftService keeps its old value (null
            // on a first connection); the disconnect handler's null check covers that.
            giftService = appService.getCareerService();
            // Callbacks are set before registration, so giftState already points at this fragment
            // once it is listening.
            giftState.setCallbacks(this);
            giftService.addListener(giftState);
        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void onAppServiceDisconnected()
    {
        try {
            // Cleared first, so giftState drops its reference to the fragment even if
            // removeListener throws.
            giftState.callbacks = null;
            if (giftService != null)
                giftService.removeListener(giftState);
        } catch (RemoteException ex)  {
        }

        giftService = null;
        appService = null;
    }

	/**
	 * Stops the countdown and shows the hint in place of the timer label; onGiftTimerUpdate does
	 * the reverse.
	 */
	@Override
	public final void onTimerRefresh()
	{
		timerView.stop();
		timerLabel.setVisibility(View.INVISIBLE);
		hint.setVisibility(View.VISIBLE);
		shimmer.stopShimmerAnimation();
	}

	@Override
	public final void onGiftTimerUpdate()
	{
		IGiftInfo giftInfo = giftState.giftInfo;
		// Does nothing until giftState holds gift info; otherwise it restarts the countdown from
		// the remaining milliseconds.
		if (giftInfo != null)
		{
			timerLabel.setVisibility(View.VISIBLE);
			hint.setVisibility(View.INVISIBLE);
			timerView.start(giftInfo.getRemainingMillis(), true);
			shimmer.stopShimmerAnimation();
		}
	}

	@Override
	public final void onClick(View v)
	{
	    startActivity(IntentFactory.createIntent("ACTION_SHOW_MEGABONUS"));
	}

	@Override
	public final void onGiftInfoChanged(IGiftInfo giftInfo)
	{
        LogUtils.log(new StringBuilder("onGiftInfoChanged: ").append(ApiClient.dump(giftInfo)),
                (giftInfo != null) ? ("\ngetTimeLeftToBeReady=" + giftInfo.getRemainingMillis()) : "",
                "AppServiceFragment");

        if (giftInfo == null) {
        	return;
        }

        // The message is cast to MegaBonusInfo. The mega step is current when currentIndex is the
        // last index, e.g. currentIndex 4 with itemCount 5.
        MegaBonusInfo mbInfo = (MegaBonusInfo)giftInfo.message;
        boolean isReady = giftInfo.getRemainingMillis() <= 0;
        boolean isMega = mbInfo.currentIndex == mbInfo.itemCount - 1;

        // Each step gets a drawable level: 3 for steps already passed, 2 or 1 for the current step
        // (ready or waiting), and 0 for later steps. With currentIndex 2 and not ready, children 0
        // and 1 get 3, child 2 gets 1 and the rest get 0.
        for (int i = 0; i < simpleBonusStates.getChildCount(); i++)
        {
            final int level;
            if (i < mbInfo.currentIndex)
            {
            	level = 3;
            }
            else if (i == mbInfo.currentIndex)
            {
                level = isReady ? 2 : 1;
            }
            else
            {
                level = 0;
            }

            simpleBonusStates.getChildAt(i).getBackground().setLevel(level);
        }

        // The mega step uses only levels 2 and 0; its readiness is shown by the pulsing overlay
        // instead.
        final int level = isMega ? 2 : 0;
        megaBonusState.getBackground().setLevel(level);

        if (isMega && isReady)
        {
            // The isRunning check keeps repeated updates from restarting the pulse mid-cycle.
            if (readyAnimator != null && !readyAnimator.isRunning())
                readyAnimator.start();
        }
        else
        {
            if (readyAnimator != null)
                readyAnimator.cancel();
        }

		// The hint text changes only when ready; while waiting it keeps its previous text.
		if (isReady)
		{
            hint.setText(
                    getString(isMega
                            ? R.string.mega_bonus_dashboard_hint_take_mega_bonus
                            : R.string.mega_bonus_dashboard_hint_take_simple_bonus));
		}
	}
}
