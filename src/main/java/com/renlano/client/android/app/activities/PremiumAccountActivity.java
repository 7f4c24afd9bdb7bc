/*
 * Shows the premium-account screen: premium and trial flags from the session cache set the title,
 * the buy button's label and tag, and the trial line. A headless buy-content fragment is created
 * when a purchase is possible; it fetches the price that lands in the cost label and carries out
 * the purchase. The activity listens to the session cache from onCreate until onDestroy, and its
 * payment listener is registered with the career service only while the app service is bound.
 * Cache changes and gift-info changes are posted to the UI thread through runOnUiThread. The buy
 * button's tag chooses between opening the trial dialog and buying through the fragment.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import unnamed.AccountActionTask;
import unnamed.AppService2;
import unnamed.AppSettings;
import unnamed.CareerService;
import unnamed.ChipsBalanceListener;
import unnamed.DialogBuilder;
import unnamed.MegaBonusListener;
import unnamed.ScreenCallbacks;
import unnamed.ServiceCallbacks;
import unnamed.SpinRequest;
import unnamed.StringUtils4;
import unnamed.TaskRunnable;
import unnamed.ViewUtils;

public class PremiumAccountActivity extends BaseAppServiceActivity implements ChipsBalanceListener,
        ScreenCallbacks, ServiceCallbacks {
    public TextView titleLabel;
    public TextView costLabel;
    public TextView cashAmountLabel;
    public TextView cashAmountWithBonusLabel;
    public TextView buyButton;
    public TextView trialLabel;
    public BuyContentFragment buyContentFragment;
    public CareerService careerService;
    public MegaBonusListener paymentListener;
    public IGiftInfo giftInfo;

    /**
     * The listener's callbacks are cleared before it is removed, so an event arriving late cannot
     * reach this activity after unbind; a RemoteException is ignored, and the service reference is
     * dropped either way.
     */
    @Override
    public final void onServiceUnbound()
    {
        try {
            paymentListener.callbacks = null;
            careerService.removeListener(paymentListener);
        } catch (RemoteException e) {
        }
        careerService = null;
        super.onServiceUnbound();
    }

    @Override
    public final void onServiceBound(AppService2 service)
    {
        super.onServiceBound(service);

        try {
            careerService = service.getCareerService();
            // The listener is given this activity as its callbacks before registration, so price
            // and gift events end up in onPriceReceived and onGiftInfoChanged.
            paymentListener.setCallbacks(this);
            careerService.addListener(paymentListener);
        } catch (RemoteException e) {
        }
    }

    /**
     * Cache change notifications are not handled on the calling thread; the work is posted to the
     * UI thread together with the changed key.
     */
    @Override
    public final void onValueChanged(Object newValue, String key) {
        runOnUiThread(new TaskRunnable(21, this, key));
    }

    /**
     * The first call creates the buy-content fragment and adds it without a view under a fixed
     * tag; commitAllowingStateLoss lets this happen even after state has been saved. Later calls
     * only make the cost label visible once it has text, which onPriceReceived supplies.
     */
    public final void updateBuyContent() {
        if (buyContentFragment == null) {
            if (StringUtils4.isEmpty("premium")) {
                return;
            }
            buyContentFragment = BuyContentFragment.newInstance("premium", true);
            getFragmentManager().beginTransaction().add(buyContentFragment, "buyPremiumAccountFragment").commitAllowingStateLoss();
        } else {
            boolean hasCostLabelContent = !StringUtils4.isEmpty(costLabel.getText());

            ViewUtils.setVisible(costLabel, hasCostLabelContent);
        }
    }

    /**
     * Three outcomes. Not premium with a trial available: the button is tagged TRY_TRIAL and the
     * cost label is hidden. Not premium otherwise: a trial-expired note appears if a trial was
     * used, and a plain buy button with a null tag is shown. Premium: the button is disabled, the
     * cost is hidden, and the trial line shows the expiry or is hidden.
     */
    public final void updatePremiumState() {
        AppSettings settings = app.getSessionCache();
        if (!settings.premium) {
            ViewUtils.setTextResource(this.titleLabel, R.string.premium_account_info_title_no_premium);
            if (settings.isTrialAvailable) {
                buyButton.setTag(TRY_TRIAL);
                ViewUtils.setTextValue(buyButton,  getString(R.string.premium_account_info_btn_buy_trial));
                ViewUtils.setVisible(costLabel, false);
                // Returning here skips updateBuyContent, so no price fragment is created while a
                // trial can still be taken.
                return;
            }
            if (settings.isTrial) {
                ViewUtils.setTextValue(trialLabel, getString(R.string.premium_account_info_trial_expired));
            }
            updateBuyContent();
            // A null tag makes onClick route the click to the buy-content fragment instead of the
            // trial dialog.
            buyButton.setTag(null);
            ViewUtils.setTextValue(buyButton,  getString(R.string.premium_account_info_btn_buy));
        } else {
            ViewUtils.setTextResource(this.titleLabel, R.string.premium_account_info_title_has_premium);
            ViewUtils.setActive(buyButton, false);
            ViewUtils.setVisible(costLabel, false);

            if (settings.isTrial) {
                String trialEndDate = StringUtils4.formatDate(3, settings.trialExpirationTime);
                ViewUtils.setTextValue(trialLabel,  getString(
                        R.string.premium_account_info_trial_expires_on, trialEndDate));
            } else {
                ViewUtils.setVisible(trialLabel, false);

            }
        }
    }

    @Override
    public final void onPriceReceived(IPaymentSystemPrice price) {
        // A null price leaves the cost label's current text untouched.
        if (price != null) {
            String formattedPrice = price.formatPrice(this);
            ViewUtils.setTextValue(costLabel, formattedPrice);
        }
    }

    @Override
    public final void onPaymentsReset() {}

    @Override
    public final void onPaymentsUpdated() {}

    @Override
    public final void onGiftInfoChanged(IGiftInfo giftInfo) {
        runOnUiThread(new TaskRunnable(22, this, giftInfo));
    }
    /**
     * This tag value is put on the buy button, and onClick compares it with equals to pick the
     * trial flow.
     */
    private static final String TRY_TRIAL = "tryTrial";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onServiceBound dereferences this listener, so it is created before anything else,
        // including super.onCreate.
        paymentListener = new MegaBonusListener();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_account);
        titleLabel = (TextView) findViewById(R.id.title);
        costLabel = (TextView) findViewById(R.id.costLabel);
        cashAmountLabel = (TextView) findViewById(R.id.cashAmount);
        cashAmountWithBonusLabel = (TextView) findViewById(R.id.cashAmountWithBonus);
        buyButton = (TextView) findViewWithClick(R.id.btn_buy);
        trialLabel = (TextView) findViewById(R.id.premiumTrialLabel);

        AppSettings appSettings = app.getSessionCache();
        // Registered here and removed in onDestroy, so cache changes reach onValueChanged for the
        // activity's whole life.
        appSettings.addListener(this);

        updatePremiumState();
        // In this state updatePremiumState has already created the fragment, so this call takes
        // the else branch and only syncs the cost label's visibility.
        if (!appSettings.premium && !appSettings.isTrialAvailable) {
            updateBuyContent();
        }
    }

    @Override
    public final void onDestroy()
    {
        app.getSessionCache().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Activity results are passed on to the buy-content fragment, when one exists, so it
        // receives them as well.
        if (buyContentFragment != null) {
            buyContentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_buy) {
            // The tag set by updatePremiumState picks the flow: TRY_TRIAL opens a non-cancelable
            // account-action dialog that uses the payment service, and any other tag buys through
            // the fragment if it exists.
            if (TRY_TRIAL.equals(v.getTag())) {
                AccountActionTask dialog = new AccountActionTask(this, 2);
                try {
                    // If the payment service cannot be fetched, the dialog is still shown with its
                    // service field left unset.
                    dialog.service = service.getPaymentService();
                } catch (RemoteException e) {
                }

                FragmentManager fm = getFragmentManager();
                String tag = null;
                DialogBuilder dialogBuilder = new DialogBuilder(fm, dialog, tag);
                dialogBuilder.cancelable = Boolean.FALSE;
                dialogBuilder.show();
            } else if (buyContentFragment != null) {
                buyContentFragment.buy(new SpinRequest(12));
            }
        }
    }

}
