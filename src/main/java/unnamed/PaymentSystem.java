package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

/**
 * A way to pay for content, kept by the application's registry (StorageBridge kind 3) under its
 * id. It is ready once its own setup succeeded; a purchase runs with one callback attached, which
 * hears the outcome once.
 */
public abstract class PaymentSystem {
    public final BaseApplication application;
    public final String tag = getClass().getSimpleName();
    /** Posts to the main thread: messages, results and the system's own follow-up work. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Set while an activity holds the app service bound; null otherwise. */
    public volatile IPaymentService paymentService;
    public volatile boolean ready;
    public PurchaseCallback listener;

    public PaymentSystem(BaseApplication application) {
        this.application = application;
    }

    /** The id the server and the price entries name this system by. */
    public abstract String getPaymentSystemId();

    public abstract void init();

    public abstract void launchPurchase(BaseActivity activity, IPaymentSystemPrice price, String contentName);

    public void dispose() {
        setListener(null);
    }

    public final boolean isReady() {
        return ready;
    }

    public void notifyBillingReady(boolean ready) {
        Log.d(tag, "ready: " + ready);
        this.ready = ready;
    }

    public void onPaymentServiceBound(IPaymentService paymentService) {
        Log.d(tag, "onPaymentServiceBound");
        this.paymentService = paymentService;
    }

    /** A purchase event from the server; systems without store purchases ignore it. */
    public void queryPrices(PurchaseEventProto event) {
    }

    /** Adds store details to the server's prices; by default the server's prices stand as they are. */
    public void fillPriceDetails(List prices, boolean subscriptions) {
    }

    public final synchronized void setListener(PurchaseCallback listener) {
        this.listener = listener;
    }

    /** Attaches the callback of a new purchase; false while another purchase is running. */
    public final synchronized boolean attachCallback(PurchaseCallback callback) {
        if (listener != null) {
            return false;
        }
        listener = callback;
        return true;
    }

    /** Tells the attached callback, on the main thread, how the purchase ended, and detaches it. */
    public final void onPurchaseResult(final boolean success) {
        final PurchaseCallback callback;
        synchronized (this) {
            callback = listener;
            listener = null;
        }
        Log.d(tag, "onPurchaseResult: " + success);
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(success);
                }
            });
        }
    }

    /** Shows a message to the user; a blank one is skipped. */
    public final void showMessage(final String message) {
        if (StringUtils4.isEmpty(message)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(application, message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
