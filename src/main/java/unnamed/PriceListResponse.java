/*
 * Protocol buffer message with an optional PaymentOperationResultProto as field 1 and a repeated
 * PaymentSystemPriceProto as field 2. Parsing appends each field-2 message to prices in wire
 * order, and writeTo emits them in list order after the result, so a parse followed by a write
 * keeps the order. getSerializedSize counts the same fields and stores the total for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PriceListResponse extends MessageMicro {
    public boolean hasResult;
    public PaymentOperationResultProto result = null;
    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
     * add, because adding to Collections.emptyList() would throw.
     */
    public List<PaymentSystemPriceProto> prices = Collections.emptyList();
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
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        // Each item is sized as its own field-2 entry, and an empty list adds nothing. For
        // example, a result plus three prices sums four message sizes.
        for (PaymentSystemPriceProto item : prices) {
            size += CodedOutputStreamMicro.computeMessageSize(2, item);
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
                    PaymentOperationResultProto value = new PaymentOperationResultProto();
                    input.readMessage(value);
                    hasResult = true;
                    this.result = value;
                    break;
                }
                case 18: {
                    PaymentSystemPriceProto value = new PaymentSystemPriceProto();
                    input.readMessage(value);
                    if (this.prices.isEmpty()) {
                        this.prices = new ArrayList<>();
                    }
                    this.prices.add(value);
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
        if (hasResult) {
            output.writeMessage(1, result);
        }
        for (PaymentSystemPriceProto item : prices) {
            output.writeMessage(2, item);
        }
    }
}
