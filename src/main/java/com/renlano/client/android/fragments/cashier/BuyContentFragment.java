package com.renlano.client.android.fragments.cashier;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.IPaymentService;
import unnamed.PaymentSystem;
import unnamed.PurchaseCallback;
import unnamed.ScreenCallbacks;
import unnamed.StorageBridge;

/**
 * Sells one content: once the app service is bound it asks the server for the content's prices
 * in the first ready payment system that has any, tells the price listener (or the activity, when
 * it listens) about the first price, and buys at that price on request. Without a view it serves
 * screens that show their own buy button.
 */
public class BuyContentFragment extends AppServiceFragment {
    public String contentName;
    /** The content is sold as a subscription (store prices are looked up as such). */
    public boolean subscription;
    /** Hears about the price; when null, the activity does if it is a ScreenCallbacks. */
    public ScreenCallbacks priceListener;
    /** The prices found (IPaymentSystemPrice), or null while none are known. */
    public List prices;
    /** The callback of the purchase running now; null when none is. */
    public PurchaseCallback pendingPurchase;

    public static BuyContentFragment newInstance(String contentName, boolean subscription) {
        BuyContentFragment fragment = new BuyContentFragment();
        Bundle args = new Bundle();
        args.putString("contentName", contentName);
        args.putBoolean("subscription", subscription);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            contentName = args.getString("contentName");
            subscription = args.getBoolean("subscription");
        }
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        loadPrices();
    }

    /** Requests the prices on the application's executor; the result comes back on the UI thread. */
    public final void loadPrices() {
        final AppService2 service = appService;
        if (service == null || getBaseApplication() == null) {
            return;
        }
        postToApplication(new Runnable() {
            @Override
            public void run() {
                List result = null;
                try {
                    result = requestPrices(service.getPaymentService());
                } catch (RemoteException e) {
                    Log.w("BuyContentFragment", "Can't get prices for " + contentName, e);
                }
                final List loaded = result;
                runOnActivityThread(new Runnable() {
                    @Override
                    public void run() {
                        if (canHandleRunnable()) {
                            onPricesLoaded(loaded);
                        }
                    }
                });
            }
        });
    }

    /**
     * The prices of the content in the first ready payment system that sells it. Each price is
     * marked with its payment system's id (priceText), by which the purchase finds the system.
     */
    public final List requestPrices(IPaymentService paymentService) throws RemoteException {
        StorageBridge registry = getBaseApplication().paymentSystems;
        if (paymentService == null || registry == null) {
            return null;
        }
        for (PaymentSystem paymentSystem : registry.getItems()) {
            if (!paymentSystem.isReady()) {
                continue;
            }
            String id = paymentSystem.getPaymentSystemId();
            ArrayList list = paymentService.getPriceList(contentName, id);
            if (list == null || list.isEmpty()) {
                continue;
            }
            for (Object price : list) {
                ((IPaymentSystemPrice) price).priceText = id;
            }
            // Blocks while the store details are looked up; prices the store lacks are dropped.
            paymentSystem.fillPriceDetails(list, subscription);
            if (!list.isEmpty()) {
                return list;
            }
        }
        return null;
    }

    public void onPricesLoaded(List prices) {
        this.prices = prices;
        ScreenCallbacks listener = getPriceListener();
        if (listener != null) {
            listener.onPriceReceived(getPrice());
        }
    }

    public final ScreenCallbacks getPriceListener() {
        if (priceListener != null) {
            return priceListener;
        }
        Activity activity = getActivity();
        return activity instanceof ScreenCallbacks ? (ScreenCallbacks) activity : null;
    }

    /** The first price, or null while none is known. */
    public final IPaymentSystemPrice getPrice() {
        List list = prices;
        return list == null || list.isEmpty() ? null : (IPaymentSystemPrice) list.get(0);
    }

    /** Buys the content at its first price. */
    public final void buy(PurchaseCallback callback) {
        buy(getPrice(), callback);
    }

    /**
     * Buys at the given price; the callback hears once how it ended. With no price, or while
     * another purchase runs, it fails at once.
     */
    public final void buy(IPaymentSystemPrice price, final PurchaseCallback callback) {
        StorageBridge registry = getBaseApplication() == null ? null : getBaseApplication().paymentSystems;
        if (price == null || registry == null || pendingPurchase != null) {
            if (callback != null) {
                callback.onComplete(false);
            }
            return;
        }
        pendingPurchase = callback;
        registry.buyContent(price, contentName, new PurchaseCallback() {
            @Override
            public void onComplete(boolean success) {
                pendingPurchase = null;
                if (callback != null) {
                    callback.onComplete(success);
                }
            }
        });
    }
}
