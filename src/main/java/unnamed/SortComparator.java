/*
 * Orders IPaymentSystemPrice objects by the quantity in their PaymentSystemPriceProto message,
 * smallest first, for any kind.
 */
package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.Comparator;

/**
 * Orders cashier prices. kind 5: by the amount of currency bought, smallest first.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both arguments must be IPaymentSystemPrice objects holding a PaymentSystemPriceProto, or
        // the casts throw ClassCastException.
        PaymentSystemPriceProto first = (PaymentSystemPriceProto) ((IPaymentSystemPrice) a).message;
        PaymentSystemPriceProto second = (PaymentSystemPriceProto) ((IPaymentSystemPrice) b).message;
        // Integer.compare avoids the overflow that subtracting quantities could cause; equal
        // quantities give 0.
        return Integer.compare(first.quantity, second.quantity);
    }
}
