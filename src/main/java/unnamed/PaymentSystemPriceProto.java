/*
 * A protobuf-micro message for one price a payment system offers, with fields 1 to 6: an int32 id,
 * the product id, a title, an int64 amount, a currency and an int32 quantity. Each field has a
 * has-flag, and only flagged fields are sized and written. Parsing sets the flag of every field it
 * reads. getSerializedSize stores its result in cachedSize, and getCachedSize reuses that value,
 * so after a field changes, getSerializedSize must run again before the cached size is right.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PaymentSystemPriceProto extends MessageMicro {
    public boolean hasPriceId;
    public int priceId = 0;
    public boolean hasProductId;
    public String productId = "";
    public boolean hasTitle;
    public String title = "";
    public boolean hasAmount;
    public long amount = 0L;
    public boolean hasCurrency;
    public String currency = "";
    public boolean hasQuantity;
    public int quantity = 0;
    /**
     * -1 means not yet computed. getCachedSize returns any non-negative value as it stands.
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
        if (hasPriceId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, priceId);
        }
        if (hasProductId) {
            size += CodedOutputStreamMicro.computeStringSize(2, productId);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(3, title);
        }
        if (hasAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(4, amount);
        }
        if (hasCurrency) {
            size += CodedOutputStreamMicro.computeStringSize(5, currency);
        }
        if (hasQuantity) {
            size += CodedOutputStreamMicro.computeInt32Size(6, quantity);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits, plus the wire type. So 8 is field
            // 1 as a varint, 18 is field 2 length-delimited, 32 is field 4 as a varint and 48 is
            // field 6 as a varint. A tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.readInt32();
                    hasPriceId = true;
                    this.priceId = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    hasProductId = true;
                    this.productId = value;
                    break;
                }
                case 26: {
                    String value = input.readString();
                    hasTitle = true;
                    this.title = value;
                    break;
                }
                case 32: {
                    long value = input.readInt64();
                    hasAmount = true;
                    this.amount = value;
                    break;
                }
                case 42: {
                    String value = input.readString();
                    hasCurrency = true;
                    this.currency = value;
                    break;
                }
                case 48: {
                    int value = input.readInt32();
                    hasQuantity = true;
                    this.quantity = value;
                    break;
                }
                default:
                    // Unknown fields are skipped. A false answer from parseUnknownField stops
                    // parsing and returns the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order and only when flagged. A value that was
        // assigned but never flagged is left off the wire.
        if (hasPriceId) {
            output.writeInt32(1, priceId);
        }
        if (hasProductId) {
            output.writeString(2, productId);
        }
        if (hasTitle) {
            output.writeString(3, title);
        }
        if (hasAmount) {
            output.writeInt64(4, amount);
        }
        if (hasCurrency) {
            output.writeString(5, currency);
        }
        if (hasQuantity) {
            output.writeInt32(6, quantity);
        }
    }
}
