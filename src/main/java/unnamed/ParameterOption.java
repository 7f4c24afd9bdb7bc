/*
 * Protobuf-micro message for one choice: a ParameterValue in field 1, a label string in field 2
 * and repeated ParameterDescriptor children in field 3. The children are full descriptors that may
 * hold options again, so parsing recurses into ParameterDescriptor and back to whatever depth the
 * input nests.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One choice of a parameter: its value, its label, and the sub-parameters that come with it.
 */
public final class ParameterOption extends MessageMicro {
    public boolean hasValue;
    public ParameterValue value = null;
    public boolean hasName;
    /**
     * Empty by default; only hasName decides whether the label is written.
     */
    public String name = "";
    /**
     * Starts as an immutable empty list; assign a new list before adding to it directly.
     */
    public List<ParameterDescriptor> children = Collections.emptyList();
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
        if (hasValue) {
            size += CodedOutputStreamMicro.computeMessageSize(1, value);
        }
        if (hasName) {
            // Example: a label of five ASCII characters costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        for (ParameterDescriptor v : children) {
            size += CodedOutputStreamMicro.computeMessageSize(3, v);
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
                    ParameterValue v = new ParameterValue();
                    input.readMessage(v);
                    // A later field 1 replaces this value rather than merging into it.
                    value = v;
                    hasValue = true;
                    break;
                }
                case 18:
                    name = input.readString();
                    hasName = true;
                    break;
                case 26: {
                    ParameterDescriptor v = new ParameterDescriptor();
                    input.readMessage(v);
                    // The first child swaps the immutable default for an ArrayList; later children
                    // append in input order.
                    if (children.isEmpty()) {
                        children = new ArrayList<>();
                    }
                    children.add(v);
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
        if (hasValue) {
            output.writeMessage(1, value);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        // Children go last, after value and name, following the order of field numbers.
        for (ParameterDescriptor v : children) {
            output.writeMessage(3, v);
        }
    }
}
