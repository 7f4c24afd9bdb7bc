/*
 * Connects purchases to the Play Billing client. init creates and connects the client, price and
 * purchase queries go through it, and results return through onPurchasesUpdated and handler
 * callbacks. setupInProgress and disposeRequested together coordinate shutdown, so a dispose that
 * arrives during connection setup is only recorded. Completed purchases go to the server through
 * the application's executor. fillPriceDetails blocks its caller until SKU details arrive or a
 * timeout passes.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class GooglePlayPaymentSystem extends PaymentSystem implements PurchasesUpdatedListener {
    public static final int DEFAULT_FLAGS = 0;
    public boolean setupInProgress;
    public BillingClient billingClient;
    public boolean disposeRequested;

    public GooglePlayPaymentSystem(BaseApplication baseApplication) {
        super(baseApplication);
    }

    /**
     * Always adds the purchase's original JSON under INAPP_PURCHASE_DATA, and adds the signature
     * under INAPP_DATA_SIGNATURE only when it is non-empty, so the list has one or two entries.
     */
    public static ArrayList createPayDataParams(Purchase purchase) {
        ArrayList arrayList = new ArrayList();
        PaymentDataParametersProto paymentDataParameters = new PaymentDataParametersProto();
        paymentDataParameters.hasKey = true;
        paymentDataParameters.key = "INAPP_PURCHASE_DATA";
        String originalJson = purchase.getOriginalJson();
        Log.d("bp3", "createPayDataParams: originalJson=" + originalJson);
        paymentDataParameters.hasValue = true;
        paymentDataParameters.value = originalJson;
        arrayList.add(new IPaymentDataParameters(paymentDataParameters));
        String signature = purchase.getSignature();
        if (!StringUtils4.isEmpty(signature)) {
            PaymentDataParametersProto paymentDataParameters2 = new PaymentDataParametersProto();
            paymentDataParameters2.hasKey = true;
            paymentDataParameters2.key = "INAPP_DATA_SIGNATURE";
            paymentDataParameters2.hasValue = true;
            paymentDataParameters2.value = signature;
            arrayList.add(new IPaymentDataParameters(paymentDataParameters2));
        }
        return arrayList;
    }

    @Override
    public final void launchPurchase(BaseActivity baseActivity, IPaymentSystemPrice iPaymentSystemPrice,
            String contentName) {
        PaymentSystemPriceProto paymentSystemPriceProto = (PaymentSystemPriceProto) iPaymentSystemPrice.message;
        SkuDetails skuDetails = iPaymentSystemPrice.skuDetails;
        Log.d("bp3", "buyContent: content: " + paymentSystemPriceProto + ", contentName: " + contentName);
        String productId = paymentSystemPriceProto.productId;
        StringBuilder message = DescriptorUtils.concat("Launching purchase flow for ", contentName, " ");
        message.append(paymentSystemPriceProto.title);
        message.append(", productId: ");
        message.append(productId);
        message.append(", priceId: ");
        message.append(paymentSystemPriceProto.priceId);
        Log.d("bp3", message.toString());
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(contentName)
                .setObfuscatedProfileId(String.valueOf(paymentSystemPriceProto.priceId))
                .build();
        BillingResult billingResult = this.billingClient.launchBillingFlow(baseActivity, flowParams);
        Log.d("bp3",
                "launchBillingFlow: BillingResponse " + billingResult.getResponseCode() + " " + billingResult
                        .getDebugMessage());
    }

    /**
     * Clears the listener and marks a dispose request when no setup is running.
     * disconnectBillingClient then either ends the connection now or defers it.
     */
    @Override
    public final void dispose() {
        setListener(null);
        if (!this.setupInProgress) {
            this.disposeRequested = true;
        }
        disconnectBillingClient();
    }

    @Override
    public final String getPaymentSystemId() {
        return "googleplay";
    }

    /**
     * Posts the query to handler rather than running it inline.
     */
    @Override
    public final void queryPrices(PurchaseEventProto purchaseEventProto) {
        DispatchingRunnable dispatchingRunnable = new DispatchingRunnable(2, this, purchaseEventProto);
        handler.post(dispatchingRunnable);
    }

    /**
     * Returns early while setupInProgress is true. Otherwise it builds a new client with pending
     * purchases enabled and this object as the purchase listener, then connects.
     */
    @Override
    public final void init() {
        Log.d("bp3", "init");
        if (this.setupInProgress) {
            Log.d("bp3", "Init already in progress");
            return;
        }
        Log.d("bp3", "Creating billing client");
        this.billingClient = BillingClient.newBuilder(this.application).enablePendingPurchases().setListener(this)
                .build();
        this.setupInProgress = true;
        Log.d("bp3", "Starting connection");
        this.billingClient.startConnection(new MultiModeHandler(this, 5));
    }

    /**
     * Queries in-app and subscription purchases only when the client is ready. Each result goes to
     * a handler tagged with its type, and exceptions are logged, not thrown.
     */
    @Override
    public final void onPaymentServiceBound(IPaymentService iPaymentService) {
        super.onPaymentServiceBound(iPaymentService);
        try {
            Log.d("bp3", "queryPurchases");
            if (!isBillingClientReady()) {
                Log.w("bp3", "queryPurchases: can't perform operation: billing client is not ready");
                return;
            }
            String inappType = "inapp";
            this.billingClient.queryPurchasesAsync(inappType, new MultiActionHandler(8, this, inappType));
            String subsType = "subs";
            this.billingClient.queryPurchasesAsync(subsType, new MultiActionHandler(8, this, subsType));
        } catch (Exception e) {
            Log.e("bp3", "onServiceBound", e);
        }
    }

    /**
     * Blocks the caller for up to 30 seconds while SKU details load. If the client is not ready,
     * the null result arrives before the wait starts. A null or empty map leaves the list
     * unchanged.
     */
    @Override
    public final void fillPriceDetails(List list, boolean subscriptions) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String skuId = ((PaymentSystemPriceProto) ((IPaymentSystemPrice) it.next()).message).productId;
            arrayList.add(skuId);
        }
        CountDownLatch dataLatch = new CountDownLatch(1);
        AtomicReference ref = new AtomicReference();
        MultiActionHandler multiActionHandler = new MultiActionHandler(9, ref, dataLatch);
        querySkuDetails(subscriptions, arrayList, multiActionHandler);
        try {
            dataLatch.await(30L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Map map = (Map) ref.get();
        if (map != null) {
            if (!map.isEmpty()) {
                // Walks backwards so that list.remove(n) does not shift entries not yet visited.
                // For example, prices A, B and C with details only for A and C end as [A, C], each
                // with its SkuDetails attached.
                for (int n = list.size() - 1; n >= 0; --n) {
                    SkuDetails skuDetails = (SkuDetails) map.get(
                            ((PaymentSystemPriceProto) ((IPaymentSystemPrice) list.get(n)).message).productId);
                    if (skuDetails != null) {
                        ((IPaymentSystemPrice) list.get(n)).skuDetails = skuDetails;
                    } else {
                        list.remove(n);
                    }
                }
            }
        }
    }

    /**
     * Moves the server call off the calling thread onto the application's executor.
     */
    public final void buyContentOnServer(Purchase purchase) {
        Log.d("bp3", "buyContentOnServer: " + purchase);
        DispatchingRunnable dispatchingRunnable = new DispatchingRunnable(1, this, purchase);
        this.application.postToExecutor(dispatchingRunnable);
    }

    /**
     * When the client is ready, gathers every SKU of every purchase into one in-app details query,
     * and the handler holding the purchase list continues from there.
     */
    public final void commitPurchases(List list) {
        Log.d("bp3", "commitPurchases: " + list);
        if (!isBillingClientReady()) {
            Log.d("bp3", "Can't consume purchases: billing client is not ready");
            return;
        }
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.addAll(((Purchase) it.next()).getSkus());
        }
        MultiActionHandler multiActionHandler = new MultiActionHandler(11, this, list);
        querySkuDetails(false, arrayList, multiActionHandler);
    }

    /**
     * Response 0 with a non-null list counts as success. Response 1 is a user cancel and is only
     * logged, and any other code shows an order-problem message. Every non-success path reports
     * onPurchaseResult(false). On success, purchases in state 1 (purchased) go to the server. Any
     * other state sets hasPending, so one pending notice is shown for the whole batch.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Context context = this.application;
        String tag = "bp3";
        if (billingResult.getResponseCode() != 0 || list == null) {
            if (billingResult.getResponseCode() == 1) {
                Log.d(tag, "onPurchasesUpdated: canceled");
            } else {
                Log.e(tag, "onPurchasesUpdated: error: " + responseCode + " " + debugMessage);
                showMessage(context.getString(R.string.payment_order_create_problem));
            }
            onPurchaseResult(false);
        } else {
            Log.d(tag, "onPurchasesUpdated: success: " + list);
            Iterator it = list.iterator();
            boolean hasPending = false;
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.getPurchaseState() == 1) {
                    buyContentOnServer(purchase);
                } else {
                    hasPending = true;
                }
            }
            if (hasPending) {
                showMessage(context.getString(R.string.payment_pending));
            }
        }
    }

    /**
     * While setup runs, only records the request. Otherwise each request is handled once: the flag
     * is cleared, and the connection is ended and the client nulled only when a client exists and
     * is ready.
     */
    public final void disconnectBillingClient() {
        String tag = "bp3";
        if (this.setupInProgress) {
            Log.d(tag, "Setup in progress, scheduling dispose of it (can't do it right now)");
            this.disposeRequested = true;
        } else if (this.disposeRequested) {
            this.disposeRequested = false;
            Log.d(tag, "Disconnecting billing client");
            BillingClient billingClient = this.billingClient;
            if (billingClient != null && billingClient.isReady()) {
                this.billingClient.endConnection();
                this.billingClient = null;
            }
        }
    }

    /**
     * When the client is not ready, the caller's handler gets null synchronously. Otherwise the
     * handler is wrapped in a mode 10 handler that receives the asynchronous response.
     */
    public final void querySkuDetails(boolean subscriptions, ArrayList arrayList,
            MultiActionHandler multiActionHandler) {
        if (isBillingClientReady()) {
            String type = subscriptions ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
            SkuDetailsParams skuDetailsParams =
                    SkuDetailsParams.newBuilder().setType(type).setSkusList(arrayList).build();
            MultiActionHandler responseListener = new MultiActionHandler(10, this, multiActionHandler);
            this.billingClient.querySkuDetailsAsync(skuDetailsParams, responseListener);
        } else {
            multiActionHandler.onSkuDetailsLoaded(null);
        }
    }

    public final boolean isBillingClientReady() {
        BillingClient billingClient = this.billingClient;
        if (billingClient == null || !billingClient.isReady()) {
            return false;
        }
        return true;
    }
}
