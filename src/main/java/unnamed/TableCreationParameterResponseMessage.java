/*
 * Protobuf micro message for a table creation parameter reply: an optional OperationInfo result as
 * field 1 and repeated ParameterMessage entries as field 2. It is sized, read and written by hand
 * in field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableCreationParameterResponseMessage extends MessageMicro {
    public boolean hasResult;
    public OperationInfo result = null;
    public List<ParameterMessage> parameters = Collections.emptyList();
    /**
     * Minus one until getSerializedSize runs; getCachedSize then returns the stored value and does
     * not notice later field changes.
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
        if (hasResult) {
            // Each embedded message costs its tag byte, a length varint and its own size: a result
            // of 3 bytes adds 1 + 1 + 3 = 5.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        for (ParameterMessage v : parameters) {
            size += CodedOutputStreamMicro.computeMessageSize(2, v);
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
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a second result in the stream
                // replaces the first.
                case 10: {
                    OperationInfo v = new OperationInfo();
                    input.readMessage(v);
                    result = v;
                    hasResult = true;
                    break;
                }
                case 18: {
                    ParameterMessage v = new ParameterMessage();
                    input.readMessage(v);
                    // The initial list is the immutable Collections.emptyList(), so it is swapped
                    // for an ArrayList before the first add.
                    if (parameters.isEmpty()) {
                        parameters = new ArrayList<>();
                    }
                    parameters.add(v);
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
        for (ParameterMessage v : parameters) {
            output.writeMessage(2, v);
        }
    }
}
