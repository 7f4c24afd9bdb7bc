package unnamed;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * A payment system where the server creates the order and the user pays on the order's web page.
 * The index picks its id from the array web_payment_systems. It needs no setup, so it is ready as
 * soon as it is initialized; a purchase needs the bound payment service.
 */
public final class IndexedPaymentSystem extends PaymentSystem {
    public final int index;
    public final String id;

    public IndexedPaymentSystem(BaseApplication application, int index) {
        super(application);
        this.index = index;
        this.id = application.getResources().getStringArray(R.array.web_payment_systems)[index];
    }

    @Override
    public String getPaymentSystemId() {
        return id;
    }

    @Override
    public void init() {
        notifyBillingReady(true);
    }

    @Override
    public void launchPurchase(BaseActivity activity, IPaymentSystemPrice price, String contentName) {
        // The order is created on the application's executor, off the UI thread.
        application.postToExecutor(new BuyContentHandler(this, activity, price, contentName));
    }
}
