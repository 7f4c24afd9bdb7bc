/*
 * Wraps a PaymentSystemPriceProto for Parcel transport and turns it into display text. formatPrice
 * prefers the store's SkuDetails price when the skuDetails field has been set, and adds period
 * wording for subscriptions. Otherwise it falls back to the amount and currency carried in the
 * proto. parseMessage rebuilds the proto from bytes.
 */
package com.renlano.client.android.services.payment;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.SkuDetails;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PaymentSystemPriceProto;
import unnamed.ReflectiveParcelableCreator;
import unnamed.StringUtils4;

public class IPaymentSystemPrice extends ProtoParcelable<PaymentSystemPriceProto> {

    public static final Parcelable.Creator<IPaymentSystemPrice> CREATOR =
        new ReflectiveParcelableCreator(IPaymentSystemPrice.class);

    /**
     * Stays null unless a caller assigns it; while it is null, formatPrice uses only the proto
     * fields.
     */
    public SkuDetails skuDetails;
    public String priceText;

    public IPaymentSystemPrice(MessageMicro message) {
        super(message);
    }

    public IPaymentSystemPrice(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new PaymentSystemPriceProto().mergeFrom(data);
    }

    public final String formatPrice(Context context) {
        String price = null;
        if (skuDetails != null) {
            // Any ruble sign U+20BD in the store price string is swapped for a localized
            // replacement string.
            price = skuDetails.getPrice().replace("\u20BD", context.getString(R.string.rub_sign_replacement));
            if ("subs".equals(skuDetails.getType())) {
                int subPriceRes = 0;
                String subPeriodStr = skuDetails.getSubscriptionPeriod();
                // Periods are ISO 8601 durations, matched case-insensitively. Any other value,
                // such as P2W, leaves subPriceRes at 0, so the plain price is kept.
                if ("P1W".equalsIgnoreCase(subPeriodStr)) {
                    subPriceRes = R.string.subscription_price_with_period_1_week;
                } else if ("P1M".equalsIgnoreCase(subPeriodStr)) {
                    subPriceRes = R.string.subscription_price_with_period_1_month;
                } else if ("P3M".equalsIgnoreCase(subPeriodStr)) {
                    subPriceRes = R.string.subscription_price_with_period_3_months;
                } else if ("P6M".equalsIgnoreCase(subPeriodStr)) {
                    subPriceRes = R.string.subscription_price_with_period_6_months;
                } else if ("P1Y".equalsIgnoreCase(subPeriodStr)) {
                    subPriceRes = R.string.subscription_price_with_period_1_year;
                }
                if (subPriceRes > 0) {
                    price = context.getString(subPriceRes, price);
                }
            }

        }
        // Fall back to the server-side price when the store gave none
        if (StringUtils4.isEmpty(price)) {
            // The amount is divided by 100, so 19900 is passed to the label as 199.0. A currency
            // of RUB is replaced by the localized sign.
            price = context.getString(R.string.cashier_fragment_price_label,
                    ((PaymentSystemPriceProto) this.message).amount / 100.0F,
                    ((PaymentSystemPriceProto) this.message).currency.replace("RUB", context.getString(R.string.rub_sign_replacement)));
        }
        return price;
    }

}
