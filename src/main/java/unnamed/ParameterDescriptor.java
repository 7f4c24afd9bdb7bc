/*
 * Protobuf-micro message describing a parameter as a tree: scalar fields 1 to 4, then repeated
 * options (field 5) and repeated nested descriptors (field 6). Options carry descriptors of their
 * own, so reading, sizing and writing recurse through both lists to whatever depth the data holds.
 * Each scalar is written only when its has flag is set, so assigning a value without setting the
 * flag leaves it out of the output.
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
 * What one parameter is: its key, its label, whether it is shown, how it is shown, and its
 * choices (each with the sub-parameters it brings). A parameter without choices only groups its
 * children.
 */
public final class ParameterDescriptor extends MessageMicro {
    public boolean hasKey;
    /**
     * Defaults to the empty string; hasKey, not the value, tells an absent key from an empty one
     * that was sent.
     */
    public String key = "";
    public boolean hasName;
    public String name = "";
    public boolean hasHidden;
    /**
     * Setting hidden to true without hasHidden keeps it off the wire, since writeTo tests only the
     * flag.
     */
    public boolean hidden = false;
    public boolean hasInfo;
    public ParameterInfo info = null;
    /**
     * Options and children start as immutable empty lists; assign a new list before adding to them
     * directly.
     */
    public List<ParameterOption> options = Collections.emptyList();
    /** The sub-parameters of a group (a parameter without choices). */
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
        if (hasKey) {
            // Costs a tag, a length varint and the UTF-8 bytes: a key of "ab" takes 1 + 1 + 2 = 4
            // bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, key);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasHidden) {
            // A bool field always costs 2 bytes: the tag and a one-byte value.
            size += CodedOutputStreamMicro.computeBoolSize(3, hidden);
        }
        if (hasInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(4, info);
        }
        for (ParameterOption v : options) {
            size += CodedOutputStreamMicro.computeMessageSize(5, v);
        }
        for (ParameterDescriptor v : children) {
            // Each child adds its tag, its length prefix and its full body, which includes its own
            // options and children.
            size += CodedOutputStreamMicro.computeMessageSize(6, v);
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
                case 10:
                    key = input.readString();
                    hasKey = true;
                    break;
                case 18:
                    name = input.readString();
                    hasName = true;
                    break;
                // Tag 24 is field 3 as a varint, read as a bool.
                case 24:
                    hidden = input.readBool();
                    hasHidden = true;
                    break;
                case 34: {
                    ParameterInfo v = new ParameterInfo();
                    input.readMessage(v);
                    info = v;
                    hasInfo = true;
                    break;
                }
                case 42: {
                    ParameterOption v = new ParameterOption();
                    input.readMessage(v);
                    // The isEmpty test swaps the immutable default for an ArrayList on the first
                    // element; later elements append in arrival order.
                    if (options.isEmpty()) {
                        options = new ArrayList<>();
                    }
                    options.add(v);
                    break;
                }
                case 50: {
                    // Nested descriptors parse through this same method, so a child's own options
                    // and children are filled in before the child is added.
                    ParameterDescriptor v = new ParameterDescriptor();
                    input.readMessage(v);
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
        if (hasKey) {
            output.writeString(1, key);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasHidden) {
            output.writeBool(3, hidden);
        }
        if (hasInfo) {
            output.writeMessage(4, info);
        }
        for (ParameterOption v : options) {
            output.writeMessage(5, v);
        }
        for (ParameterDescriptor v : children) {
            output.writeMessage(6, v);
        }
    }
}
