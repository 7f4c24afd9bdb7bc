package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * Hears how consuming or acknowledging one store purchase ended. A failure tells the user that
 * the purchase could not be finished; the store keeps it and it is found again on the next query.
 */
public final class PurchaseResponseHandler implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
    public final GooglePlayPaymentSystem paymentSystem;
    public final Purchase purchase;

    public PurchaseResponseHandler(GooglePlayPaymentSystem paymentSystem, Purchase purchase) {
        this.paymentSystem = paymentSystem;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Log.d("bp3", "onConsumeResponse: " + billingResult.getResponseCode() + " " + purchase.getSkus());
        if (billingResult.getResponseCode() != 0) {
            paymentSystem.showMessage(paymentSystem.application.getString(
                    com.renlano.client.android.app.base.R.string.payment_inapp_consume_problem));
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d("bp3", "onAcknowledgePurchaseResponse: " + billingResult.getResponseCode() + " " + purchase.getSkus());
        if (billingResult.getResponseCode() != 0) {
            paymentSystem.showMessage(paymentSystem.application.getString(
                    com.renlano.client.android.app.base.R.string.payment_subscription_consume_problem));
        }
    }
}
