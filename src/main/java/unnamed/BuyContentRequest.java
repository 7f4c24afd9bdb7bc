/*
 * A protobuf-micro request with three optional scalar fields (content name, payment system name,
 * quantity) and a repeated field 4 of PaymentDataParametersProto messages. Has-flags decide which
 * scalars are sized and written. Repeated items are sized and written one by one, each as a nested
 * length-delimited message. mergeFrom reads tags until 0 and appends each field-4 message in the
 * order it arrives. getCachedSize computes the size once through getSerializedSize and otherwise
 * returns the stored value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BuyContentRequest extends MessageMicro {
    public boolean hasContentName;
    public String contentName = "";
    public boolean hasPaymentSystemName;
    public String paymentSystemName = "";
    public boolean hasQuantity;
    public int quantity = 0;
    /**
     * Starts as the shared immutable empty list; mergeFrom puts an ArrayList in its place before
     * the first add.
     */
    public List<PaymentDataParametersProto> paymentData = Collections.emptyList();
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
        if (hasContentName) {
            size += CodedOutputStreamMicro.computeStringSize(1, contentName);
        }
        if (hasPaymentSystemName) {
            size += CodedOutputStreamMicro.computeStringSize(2, paymentSystemName);
        }
        if (hasQuantity) {
            // A negative quantity takes a ten-byte varint, as protobuf encodes any negative int32.
            size += CodedOutputStreamMicro.computeInt32Size(3, quantity);
        }
        for (PaymentDataParametersProto item : paymentData) {
            size += CodedOutputStreamMicro.computeMessageSize(4, item);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    String value = input.readString();
                    hasContentName = true;
                    this.contentName = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    hasPaymentSystemName = true;
                    this.paymentSystemName = value;
                    break;
                }
                // Tag 24 is field 3 as a varint (3*8+0); tag 34 below is field 4 length-delimited
                // (4*8+2).
                case 24: {
                    int value = input.readInt32();
                    hasQuantity = true;
                    this.quantity = value;
                    break;
                }
                case 34: {
                    PaymentDataParametersProto value = new PaymentDataParametersProto();
                    input.readMessage(value);
                    // The list is replaced only while it is empty, so items read earlier, in this
                    // merge or a previous one, are kept and later items are appended after them.
                    if (this.paymentData.isEmpty()) {
                        this.paymentData = new ArrayList<>();
                    }
                    this.paymentData.add(value);
                    break;
                }
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasContentName) {
            output.writeString(1, contentName);
        }
        if (hasPaymentSystemName) {
            output.writeString(2, paymentSystemName);
        }
        if (hasQuantity) {
            output.writeInt32(3, quantity);
        }
        // Every item is written under field number 4 in list order, so a reader rebuilds the list
        // in the same order.
        for (PaymentDataParametersProto item : paymentData) {
            output.writeMessage(4, item);
        }
    }
}
