/*
 * Protocol buffer micro message pairing an optional name string (field 1) with an optional nested
 * Value (field 2). Value carries up to three typed fields, a bool (1), an int64 (2) and a string
 * (3), each with its own has flag. Nothing here keeps more than one of them from being set, and
 * every set one is written. Both classes cache their encoded size in cachedSize, filled by
 * getSerializedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TableSetting extends MessageMicro {
    public boolean hasName;
    public String name = "";
    public boolean hasValue;
    public Value value = null;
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
        if (hasName) {
            // A name of "abc" adds a tag byte, a length byte and 3 bytes: 5 in all.
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        if (hasValue) {
            // hasValue requires a non-null value, here and in writeTo.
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
                // Tag 10 is field 1 (a length-delimited string) and 18 is field 2 (a nested
                // message); a second field 2 replaces the earlier value.
                case 10:
                    name = input.readString();
                    hasName = true;
                    break;
                case 18: {
                    Value v = new Value();
                    input.readMessage(v);
                    value = v;
                    hasValue = true;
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
        if (hasName) {
            output.writeString(1, name);
        }
        if (hasValue) {
            output.writeMessage(2, value);
        }
    }

    /**
     * The value of a setting, held as up to three typed fields, each counted and written only when
     * its has flag is set.
     */
    public static final class Value extends MessageMicro {
        public boolean hasBoolValue;
        public boolean boolValue = false;
        public boolean hasLongValue;
        public long longValue = 0L;
        public boolean hasStringValue;
        public String stringValue = "";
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
            if (hasBoolValue) {
                // A bool always takes 2 bytes: the tag and a one-byte varint.
                size += CodedOutputStreamMicro.computeBoolSize(1, boolValue);
            }
            if (hasLongValue) {
                // An int64 of 300 adds 1 + 2 = 3 bytes; negative values take 11.
                size += CodedOutputStreamMicro.computeInt64Size(2, longValue);
            }
            if (hasStringValue) {
                size += CodedOutputStreamMicro.computeStringSize(3, stringValue);
            }
            cachedSize = size;
            return size;
        }

        @Override
        public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // 8 and 16 are fields 1 and 2 as varints, and 26 is field 3 length-delimited; each
                // tag is field × 8 + wire type.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        boolValue = input.readBool();
                        hasBoolValue = true;
                        break;
                    case 16:
                        longValue = input.readInt64();
                        hasLongValue = true;
                        break;
                    case 26:
                        stringValue = input.readString();
                        hasStringValue = true;
                        break;
                    default:
                        // Unknown fields are skipped; false ends the parse.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public final void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasBoolValue) {
                output.writeBool(1, boolValue);
            }
            if (hasLongValue) {
                output.writeInt64(2, longValue);
            }
            if (hasStringValue) {
                output.writeString(3, stringValue);
            }
        }
    }
}
