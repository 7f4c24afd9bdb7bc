/*
 * Holds up to six optional nested requests, in fields 1 to 5 and 7, each guarded by a has-flag; no
 * field 6 is defined here. getSerializedSize and writeTo both walk the flags in field-number
 * order, and getSerializedSize stores the total for getCachedSize. mergeFrom rebuilds each request
 * from its tag into a freshly constructed instance.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Envelope of the payment service requests: one sub-request set per message. */
public final class PaymentMessage extends MessageMicro {
    /**
     * Set each has-flag together with a non-null message: size and write calls pass the message
     * along whenever its flag is true.
     */
    public boolean hasPremiumTrialRequest;
    public PremiumTrialRequest premiumTrialRequest = null;
    public boolean hasBuyContentRequest;
    public BuyContentRequest buyContentRequest = null;
    public boolean hasPaymentSystemsRequest;
    public PaymentSystemsRequest paymentSystemsRequest = null;
    public boolean hasCheckOrderRequest;
    public CheckOrderRequest checkOrderRequest = null;
    public boolean hasPriceListRequest;
    public PriceListRequest priceListRequest = null;
    /** Asks for the premium account state (an empty PremiumAccountInfoProto). */
    public boolean hasPremiumInfoRequest;
    public PremiumAccountInfoProto premiumInfoRequest = null;
    /**
     * -1 until getSerializedSize first runs.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Each flagged request adds its tag, length prefix and nested body size.
        if (hasPremiumTrialRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(1, premiumTrialRequest);
        }
        if (hasBuyContentRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(2, buyContentRequest);
        }
        if (hasPaymentSystemsRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(3, paymentSystemsRequest);
        }
        if (hasCheckOrderRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(4, checkOrderRequest);
        }
        if (hasPriceListRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(5, priceListRequest);
        }
        if (hasPremiumInfoRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(7, premiumInfoRequest);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are the field number times 8 plus wire type 2, giving 10, 18, 26, 34 and 42 for
            // fields 1 to 5 and 58 for field 7; 0 ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Each occurrence is parsed into a new instance, so a repeated field replaces
                    // the earlier message instead of merging into it.
                    PremiumTrialRequest value = new PremiumTrialRequest(21);
                    input.readMessage(value);
                    hasPremiumTrialRequest = true;
                    this.premiumTrialRequest = value;
                    break;
                }
                case 18: {
                    BuyContentRequest value = new BuyContentRequest();
                    input.readMessage(value);
                    hasBuyContentRequest = true;
                    this.buyContentRequest = value;
                    break;
                }
                case 26: {
                    PaymentSystemsRequest value = new PaymentSystemsRequest(0);
                    input.readMessage(value);
                    hasPaymentSystemsRequest = true;
                    this.paymentSystemsRequest = value;
                    break;
                }
                case 34: {
                    CheckOrderRequest value = new CheckOrderRequest(0);
                    input.readMessage(value);
                    hasCheckOrderRequest = true;
                    this.checkOrderRequest = value;
                    break;
                }
                case 42: {
                    PriceListRequest value = new PriceListRequest(1);
                    input.readMessage(value);
                    hasPriceListRequest = true;
                    this.priceListRequest = value;
                    break;
                }
                case 58: {
                    PremiumAccountInfoProto value = new PremiumAccountInfoProto();
                    input.readMessage(value);
                    hasPremiumInfoRequest = true;
                    this.premiumInfoRequest = value;
                    break;
                }
                default:
                    // Any other tag, field 6 included, is skipped; a false return stops parsing.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending number, matching the order used by getSerializedSize.
        if (hasPremiumTrialRequest) {
            output.writeMessage(1, premiumTrialRequest);
        }
        if (hasBuyContentRequest) {
            output.writeMessage(2, buyContentRequest);
        }
        if (hasPaymentSystemsRequest) {
            output.writeMessage(3, paymentSystemsRequest);
        }
        if (hasCheckOrderRequest) {
            output.writeMessage(4, checkOrderRequest);
        }
        if (hasPriceListRequest) {
            output.writeMessage(5, priceListRequest);
        }
        if (hasPremiumInfoRequest) {
            output.writeMessage(7, premiumInfoRequest);
        }
    }
}
