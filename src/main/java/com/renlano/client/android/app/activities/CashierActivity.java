/*
 * Runs the cashier screen: a tab for buying JM and one about the currency, under a header showing
 * the chips balance from the session cache. While bound to the app service, it keeps one purchase
 * events callback registered with the payment service. It watches the cache's total chips and
 * posts a delayed call 1.5 s after each change. Intent actions pick the tab at setup and on each
 * new intent. updateBuyTabsEnabled tells the buy fragments whether every payment system is ready.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import java.util.Iterator;

import unnamed.AppSettings;
import unnamed.ChipsBalanceListener;
import unnamed.DelayedCall;
import unnamed.AppUtils;
import unnamed.AppService2;
import unnamed.IPaymentService;
import unnamed.StorageBridge;
import unnamed.PaymentCallback;
import unnamed.PaymentSystem;
import unnamed.StringUtils4;
import unnamed.TaskRunnable4;
import unnamed.ViewUtils;

public class CashierActivity extends BaseAppServiceTabFragmentActivity implements ChipsBalanceListener  {
	public static final int DEFAULT_INDEX = 0;

	public final String className = getClass().getSimpleName();
	public final Handler delayHandler = new Handler();

	private static final String TAB_BUY_JM = "tab_buy_jm";

	private static final String TAB_BUY_CHIPS = "tab_buy_chips";
	private static final String TAB_REFILL_CHIPS = "tab_refill_chips";
	private static final String TAB_ABOUT_CURRENCY = "tab_about_currency";

	public TextView cashChipsView;

	/**
	 * Null until updateBuyTabsEnabled first runs.
	 */
	public Boolean allTransactionsDone;

	/**
	 * Created once and reused across rebinds, so onServiceUnbound unregisters the same object that
	 * was registered.
	 */
	public PaymentCallback totalChipsListener;

	public AppService2 cashService;

	/** The price list variant the buy tabs show; null for the plain one. */
	public String bonusMode;


    //
	// Activity lifecycle
	//
	@Override
	public final void onResume() {
		// Session cache updates resume only when no runnables are pending; onPause turns them off
		// again and onDestroy turns them back on.
		app.getSessionCache().setUpdatesEnabled(pendingRunnables.isEmpty());
		super.onResume();
	}


	@Override
	public final void onPause() {
		super.onPause();
		app.getSessionCache().setUpdatesEnabled(false);
	}


	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		showTabForIntent(intent);
	}


	@Override
	public final void onDestroy() {
		AppSettings settings = app.getSessionCache();
		// Removes the listener that createContentView added.
		settings.removeListener(this);
		settings.setUpdatesEnabled(true);
		super.onDestroy();
	}


    //
	// App service listeners
	//
	@Override
	public final void onServiceUnbound() {
		try {
			// Needs cashService as set by onServiceBound; a RemoteException here is ignored and
			// the service is still cleared.
			IPaymentService paymentService = cashService.getPaymentService();
			if (paymentService != null) {
				PaymentCallback callback = totalChipsListener;
				if (callback != null) {
					paymentService.unregisterPurchaseEventsListener(callback);
				}
			}
		} catch (RemoteException e) {
		}
		cashService = null;
		super.onServiceUnbound();
	}


	@Override
	public final void onServiceBound(AppService2 service) {
		super.onServiceBound(service);
		try {
			cashService = service;
			IPaymentService paymentService = cashService.getPaymentService();
			if (totalChipsListener == null) {
				totalChipsListener = new PaymentCallback(this, 0);
			}
			paymentService.registerPurchaseEventsListener(totalChipsListener);
		} catch (RemoteException e) {
		}
	}


	@Override
	public final void onValueChanged(Object value, String propertyName) {
		if ("totalchips".equals(propertyName)) {
			// Only total chips changes act, each posting its own DelayedCall 1.5 s later, so
			// several quick changes give several calls.
			delayHandler.postDelayed(new DelayedCall(29, this, value), 1500);
		}
	}


	//
	// Another stuff
	//
	@Override
	public void setupTabs(Bundle savedInstanceState) {
		// The saved state, when present, is the base for each tab's arguments.
		Bundle extras = savedInstanceState == null ? new Bundle() : savedInstanceState;

		Bundle args = copyOrNewBundle(extras);
	    args.putString("contentName", this.getString(R.string.cashier_jm_currency_name));
		addTabFromResource(R.string.cashier_tab_buy_jm, TAB_BUY_JM, BuyJagMoneyFragment.class, args);

		copyOrNewBundle(extras);
		args = copyOrNewBundle(extras);
		args.putInt("layoutId", R.layout.help_fragment_simple_text);
		args.putInt("textResourceId", R.string.help_about_currency);
		addTabFromResource(R.string.cashier_tab_about_currency, TAB_ABOUT_CURRENCY, SettingsActivity.HelpFragment.class, args);

		TabWidget tw = tabHost.getTabWidget();
		int childCount = tw.getChildCount();
		// The first tab gets the left background, the last the right, and the rest the middle.
		// With the two tabs added here, tab 0 is left and tab 1 is right, since 1 + 1 < 2 is
		// false.
		for (int i = 0; i < childCount; i++) {
			tw.getChildAt(i).setBackgroundResource(
					i == 0 ? R.drawable.tab_left :
					i + 1 < childCount ? R.drawable.tab_middle :
						R.drawable.tab_right);
		}
		// Choosing the tab from the intent works only once the tabs exist.
		showTabForIntent(getIntent());

		handler.post(new TaskRunnable4(this, 17));
	}


	@Override
	public final View createContentView(LayoutInflater inflater, ViewGroup root) {
		View view = inflater.inflate(R.layout.cashier, root, false);
		AppSettings settings = app.getSessionCache();
		cashChipsView = (TextView) view.findViewById(R.id.cashChips);
		// The header starts from the cached total and then follows it through the listener added
		// below.
		showCashChips(settings.totalChips);
		setupBuyButton(view, settings.totalChips);
		settings.addListener(this);
		return view;
	}


	public void onItemLongClick(View v, long position) {
	}


	public final void showTabForIntent(Intent intent) {
	    String action = intent.getAction();
	    // Actions are matched by suffix, and other actions keep the current tab. A null action
	    // also keeps it.
	    if (action == null)
	        return;
	    if (action.endsWith("ACTION_SHOW_CASHIER_CHIPS"))
	        tabHost.setCurrentTabByTag(TAB_REFILL_CHIPS);
	    else if (action.endsWith("ACTION_SHOW_CASHIER_JM"))
	        tabHost.setCurrentTabByTag(TAB_BUY_JM);
	}


	public final void updateBuyTabsEnabled() {
		StorageBridge transactions = app.paymentSystems;
		boolean _allTransactionsDone = true;
		// No payment systems object means not ready, while an empty list counts as all ready; one
		// system that isn't ready is enough to stop the loop.
		if (transactions != null) {
			Iterator iterator = transactions.getItems().iterator();
			while (iterator.hasNext()) {
				if (!((PaymentSystem) iterator.next()).isReady()) {
					_allTransactionsDone = false;
					break;
				}
			}
		} else {
			_allTransactionsDone = false;
		}
		allTransactionsDone = _allTransactionsDone;

		FragmentManager fragmentManager = getFragmentManager();

		BuyJagMoneyFragment jmBuyFragment = (BuyJagMoneyFragment) fragmentManager.findFragmentByTag(TAB_BUY_JM);
		if (jmBuyFragment != null)
			jmBuyFragment.setAllTransactionsDone(allTransactionsDone);

		BuyJagMoneyFragment buyChipsFragment = (BuyJagMoneyFragment) fragmentManager.findFragmentByTag(TAB_BUY_CHIPS);
		// Each fragment is looked up by its tab tag and is told only when it exists.
		if (buyChipsFragment != null)
			buyChipsFragment.setAllTransactionsDone(allTransactionsDone);
	}


	public void showCashChips(long cashChips) {
		// A negative balance hides the view, though its text is still set.
		ViewUtils.setVisible(cashChipsView, cashChips >= 0);
		cashChipsView.setText(StringUtils4.numberFormat.format(cashChips));
	}


	/**
	 * Sets up a buy button in the header for the given balance; this cashier has none, subclasses
	 * with one override it.
	 */
	public void setupBuyButton(View view, long cashChips) {
	}


	/**
	 * A purchase was processed by the server: tells the user how much was bought. rootView is the
	 * window's root, checked by the caller.
	 */
	public final void handlePurchase(View rootView, long amount) {
		String message = getString(R.string.cashier_jm_purchase_success_msg, StringUtils4.numberFormat.format(amount));
		// Duration 1 is the value of Toast.LENGTH_LONG.
		AppUtils.makeStyledToast(rootView.getContext(), message, 1).show();
	}

}
