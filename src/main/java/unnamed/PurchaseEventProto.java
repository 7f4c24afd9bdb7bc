/*
 * A protobuf-micro message of a purchase event: an optional state, any number of payment data
 * parameters and an optional amount. Counting, parsing and writing walk the same three fields in
 * field-number order, so the size counted is the size written, and getCachedSize reuses the last
 * count.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PurchaseEventProto extends MessageMicro {
    public boolean hasState;
    public PurchaseEventState state = null;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before its first
     * add, since adding to the empty list would throw.
     */
    public List<PaymentDataParametersProto> parameters = Collections.emptyList();
    public boolean hasAmount;
    public long amount = 0L;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // -1 means no size has been counted yet; after that the last counted size is returned as
        // is.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Same test as in writeTo: a flag without a value counts nothing, since nothing is written
        // for it.
        if (hasState && state != null) {
            size += CodedOutputStreamMicro.computeEnumSize(1, state.getNumber());
        }
        for (PaymentDataParametersProto v : parameters) {
            size += CodedOutputStreamMicro.computeMessageSize(2, v);
        }
        if (hasAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(3, amount);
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
                // Tags are field << 3 | wire type: 8 is field 1 as a varint (1 << 3 | 0), 18 is
                // field 2 length-delimited (2 << 3 | 2), 24 is field 3 as a varint.
                case 8: {
                    PurchaseEventState v = PurchaseEventState.forNumber(input.readEnum());
                    // An enum number forNumber does not know, such as 7, is dropped and any
                    // earlier state is kept.
                    if (v != null) {
                        state = v;
                        hasState = true;
                    }
                    break;
                }
                case 18: {
                    PaymentDataParametersProto v = new PaymentDataParametersProto();
                    input.readMessage(v);
                    if (parameters.isEmpty()) {
                        parameters = new ArrayList<>();
                    }
                    parameters.add(v);
                    break;
                }
                case 24:
                    amount = input.readInt64();
                    hasAmount = true;
                    break;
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
        if (hasState && state != null) {
            output.writeEnum(1, state.getNumber());
        }
        for (PaymentDataParametersProto v : parameters) {
            output.writeMessage(2, v);
        }
        if (hasAmount) {
            output.writeInt64(3, amount);
        }
    }
}
