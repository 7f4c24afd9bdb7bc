package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The process-wide store billing connection opened at application start; it is its own connection
 * listener and tells whether the store's billing is available. Purchases are made and handled by
 * GooglePlayPaymentSystem with its own client.
 */
public final class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener {
    public static BillingManager instance;

    public final BillingClient billingClient;
    public volatile boolean ready;

    public BillingManager(Context context) {
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
    }

    public boolean isReady() {
        return ready && billingClient.isReady();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is OK; any other code leaves billing unavailable.
        ready = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        Log.d("bm", "onBillingSetupFinished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }

    @Override
    public void onBillingServiceDisconnected() {
        ready = false;
        Log.d("bm", "onBillingServiceDisconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("bm", "onPurchasesUpdated: " + billingResult.getResponseCode() + " " + purchases);
    }
}
