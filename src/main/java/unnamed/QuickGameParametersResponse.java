/*
 * Protobuf micro message holding an optional OperationInfo in field 1 and any number of
 * ParameterMessage entries in repeated field 2. mergeFrom appends each field-2 entry in arrival
 * order, and writeTo writes them back in list order after field 1; getSerializedSize mirrors
 * writeTo and caches the total in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuickGameParametersResponse extends MessageMicro {
    public boolean hasResultCode;
    public OperationInfo resultCode = null;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add, because adding to Collections.emptyList() throws UnsupportedOperationException.
     */
    public List<ParameterMessage> parameterSets = Collections.emptyList();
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
        if (hasResultCode) {
            size += CodedOutputStreamMicro.computeMessageSize(1, resultCode);
        }
        for (ParameterMessage v : parameterSets) {
            // Each entry is sized as its own tagged, length-prefixed field, so two entries of 4
            // bytes add 2 × (1 + 1 + 4) = 12.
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
                // Tag 10 is field 1 with wire type 2; a second occurrence replaces the earlier
                // resultCode rather than merging into it.
                case 10: {
                    OperationInfo v = new OperationInfo();
                    input.readMessage(v);
                    resultCode = v;
                    hasResultCode = true;
                    break;
                }
                case 18: {
                    ParameterMessage v = new ParameterMessage();
                    input.readMessage(v);
                    if (parameterSets.isEmpty()) {
                        parameterSets = new ArrayList<>();
                    }
                    parameterSets.add(v);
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
        if (hasResultCode) {
            output.writeMessage(1, resultCode);
        }
        for (ParameterMessage v : parameterSets) {
            output.writeMessage(2, v);
        }
    }
}
