/*
 * Encodes a protobuf-micro message with an order id, a payment system name and nested payment
 * data, each guarded by its has-flag. Only flagged fields are sized and written, always in field
 * order 1 to 3. mergeFrom reads tags until the input ends, and getCachedSize computes the size
 * lazily on its first call.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CheckOrderRequest extends MessageMicro {
    public boolean hasOrderId;
    public long orderId = 0L;
    public boolean hasPaymentSystemName;
    public String paymentSystemName = "";
    public boolean hasPaymentData;
    public PaymentDataParametersProto paymentData = null;
    public final int kind;
    /**
     * Holds the last getSerializedSize result; -1 until the first call.
     */
    public int cachedSize = -1;

    public CheckOrderRequest(int kind) {
        this.kind = kind;
    }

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
        if (hasOrderId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, orderId);
        }
        if (hasPaymentSystemName) {
            size += CodedOutputStreamMicro.computeStringSize(2, paymentSystemName);
        }
        if (hasPaymentData) {
            size += CodedOutputStreamMicro.computeMessageSize(3, paymentData);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left 3 plus the wire type: 8 is field 1 varint
            // (1<<3|0), 18 is field 2 length-delimited (2<<3|2), 26 is field 3 length-delimited
            // (3<<3|2), and 0 marks the end of input.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    long value = input.readInt64();
                    hasOrderId = true;
                    this.orderId = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    hasPaymentSystemName = true;
                    this.paymentSystemName = value;
                    break;
                }
                case 26: {
                    // A fresh message is built for each occurrence, so a repeated field 3 replaces
                    // the earlier one instead of merging into it.
                    PaymentDataParametersProto value = new PaymentDataParametersProto();
                    input.readMessage(value);
                    hasPaymentData = true;
                    this.paymentData = value;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false result ends parsing and returns what was
                    // read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasOrderId) {
            output.writeInt64(1, orderId);
        }
        if (hasPaymentSystemName) {
            output.writeString(2, paymentSystemName);
        }
        if (hasPaymentData) {
            output.writeMessage(3, paymentData);
        }
    }
}
