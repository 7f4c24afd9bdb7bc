/*
 * Micro-protobuf message for one value and a tree of nested sub-values. setObject keeps at most
 * one of the long (field 1), string (2) or bool (3) fields set, though mergeFrom accepts any mix;
 * children form repeated field 4. getSerializedSize stores its result in cachedSize, and
 * getCachedSize returns that stored value until getSerializedSize runs again.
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
 * The value of one parameter (a number, a text or a flag; none for a group) and the values of its
 * sub-parameters, in the order of their descriptors.
 */
public final class ParameterValue extends MessageMicro {
    /**
     * writeTo and getSerializedSize go by these has-flags alone, so a value field whose flag is
     * false is never sent, whatever it holds.
     */
    public boolean hasLongValue;
    public long longValue = 0L;
    public boolean hasStringValue;
    public String stringValue = "";
    public boolean hasBoolValue;
    public boolean boolValue = false;
    /**
     * Starts as the shared immutable empty list, so adding to it directly throws; mergeFrom swaps
     * in an ArrayList on the first child.
     */
    public List<ParameterValue> children = Collections.emptyList();
    /**
     * -1 means the size has not been computed yet.
     */
    public int cachedSize = -1;

    /** The value as a Java object (Long, String or Boolean), null when it has none. */
    public final Object toObject() {
        // When several flags are set, which mergeFrom allows, the long wins over the string, and
        // the string wins over the bool.
        if (hasLongValue) {
            return longValue;
        }
        if (hasStringValue) {
            return stringValue;
        }
        if (hasBoolValue) {
            return boolValue;
        }
        return null;
    }

    /** Sets the value from a Long (or other number), String or Boolean; null clears it. */
    public final void setObject(Object value) {
        // Each flag follows the runtime type. For example, Integer 5 sets hasLongValue with
        // longValue 5L and resets the string to "" and the bool to false; null or any other type
        // clears all three.
        hasLongValue = value instanceof Number;
        longValue = hasLongValue ? ((Number) value).longValue() : 0L;
        hasStringValue = value instanceof String;
        stringValue = hasStringValue ? (String) value : "";
        hasBoolValue = value instanceof Boolean;
        // The && short-circuits, so the cast and unboxing run only when value is a Boolean.
        boolValue = hasBoolValue && (Boolean) value;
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
        if (hasLongValue) {
            size += CodedOutputStreamMicro.computeInt64Size(1, longValue);
        }
        if (hasStringValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, stringValue);
        }
        if (hasBoolValue) {
            size += CodedOutputStreamMicro.computeBoolSize(3, boolValue);
        }
        // Each child adds its own tag, length prefix and body.
        for (ParameterValue v : children) {
            size += CodedOutputStreamMicro.computeMessageSize(4, v);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number times 8 plus the wire type: 8 and 24 are varint fields 1
            // and 3, 18 and 34 are length-delimited fields 2 and 4, and 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    longValue = input.readInt64();
                    hasLongValue = true;
                    break;
                case 18:
                    stringValue = input.readString();
                    hasStringValue = true;
                    break;
                case 24:
                    boolValue = input.readBool();
                    hasBoolValue = true;
                    break;
                case 34: {
                    ParameterValue v = new ParameterValue();
                    input.readMessage(v);
                    // Replaces the immutable empty list on the first child; later children are
                    // appended in wire order.
                    if (children.isEmpty()) {
                        children = new ArrayList<>();
                    }
                    children.add(v);
                    break;
                }
                default:
                    // Unknown fields are skipped; a false return stops parsing and keeps what was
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
        if (hasLongValue) {
            output.writeInt64(1, longValue);
        }
        if (hasStringValue) {
            output.writeString(2, stringValue);
        }
        if (hasBoolValue) {
            output.writeBool(3, boolValue);
        }
        for (ParameterValue v : children) {
            output.writeMessage(4, v);
        }
    }
}
