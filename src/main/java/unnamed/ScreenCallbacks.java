package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * Hears of the payment system price for the product a screen sells. price is null while no
 * price is known.
 */
public interface ScreenCallbacks {

    void onPriceReceived(IPaymentSystemPrice price);

    /** The payment systems were reset; by default nothing is done. */
    default void onPaymentsReset() {
    }

    /** The payment systems' state was updated; by default nothing is done. */
    default void onPaymentsUpdated() {
    }
}
