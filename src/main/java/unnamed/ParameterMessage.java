/*
 * Protobuf-micro message holding a ParameterDescriptor in field 1 and a ParameterValue in field 2,
 * each optional and gated by its has flag. Sizing and writing test the same flags, so the size
 * matches the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One generalized parameter set (table creation parameters, table and tournament filters, quick
 * game parameters): the descriptor tree of what can be chosen, and the current value tree.
 */
public final class ParameterMessage extends MessageMicro {
    public boolean hasDescriptor;
    public ParameterDescriptor descriptor = null;
    public boolean hasValue;
    /**
     * Null until field 2 is read or assigned; hasValue must be set along with it for writeTo to
     * emit it.
     */
    public ParameterValue value = null;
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
        if (hasDescriptor) {
            // Adds the tag, the length varint and the descriptor's full body, which includes its
            // whole option and child tree.
            size += CodedOutputStreamMicro.computeMessageSize(1, descriptor);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeMessageSize(2, value);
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
                    // Each occurrence builds a new descriptor, so when field 1 appears twice the
                    // last one wins.
                    ParameterDescriptor v = new ParameterDescriptor();
                    input.readMessage(v);
                    descriptor = v;
                    hasDescriptor = true;
                    break;
                }
                case 18: {
                    ParameterValue v = new ParameterValue();
                    input.readMessage(v);
                    value = v;
                    hasValue = true;
                    break;
                }
                default:
                    // Tags other than 10 and 18 go to parseUnknownField; a false return ends the
                    // parse early, keeping what was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasDescriptor) {
            output.writeMessage(1, descriptor);
        }
        if (hasValue) {
            output.writeMessage(2, value);
        }
    }
}
