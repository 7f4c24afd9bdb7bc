/*
 * Protobuf-micro message for one named tournament property: a name string (field 1), a nested
 * Value message holding one text string (field 2), and an extra string (field 3). Value is a
 * separate message with its own tag space and cached size, embedded length-prefixed inside the
 * outer one. TournamentProperties.find matches properties by name. As in the other messages, each
 * field is present only when its has-flag is set, and sizing and writing walk the fields in the
 * same order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TournamentProperty extends MessageMicro {
    public boolean hasName;
    public String name = "";
    public boolean hasValue;
    /**
     * Null until set. hasValue must only be true together with a non-null Value, because it is
     * passed as is to the size and write calls.
     */
    public Value value = null;
    public boolean hasExtra;
    public String extra = "";
    /**
     * Caches only the outer size. The nested Value keeps its own cachedSize.
     */
    public int cachedSize = -1;

    /**
     * Holds one optional text string at Value's own field 1. Its tag numbers are separate from
     * those of the outer message.
     */
    public static final class Value extends MessageMicro {
        public boolean hasText;
        public String text = "";
        /**
         * -1 until Value's getSerializedSize runs. It is not reset when text changes.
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
            if (hasText) {
                // Tag, length and bytes: the text "ab" encodes to 1 + 1 + 2 = 4 bytes.
                size += CodedOutputStreamMicro.computeStringSize(1, text);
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
                    // Tag 10 here is Value's field 1, the text, not the outer name.
                    case 10: {
                        String value = input.readString();
                        hasText = true;
                        this.text = value;
                        break;
                    }
                    default:
                        // Unknown tags inside Value are skipped. A false result ends Value's read
                        // only.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public final void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasText) {
                output.writeString(1, text);
            }
        }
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
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        if (hasValue) {
            // The nested size is wrapped in its own tag and length. A Value with text "ab" (4
            // bytes) adds 1 + 1 + 4 = 6 bytes here.
            size += CodedOutputStreamMicro.computeMessageSize(2, value);
        }
        if (hasExtra) {
            size += CodedOutputStreamMicro.computeStringSize(3, extra);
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
                    hasName = true;
                    this.name = value;
                    break;
                }
                case 18: {
                    // Each field 2 occurrence builds a fresh Value, so a repeated field replaces
                    // the earlier one instead of merging into it.
                    Value value = new Value();
                    input.readMessage(value);
                    hasValue = true;
                    this.value = value;
                    break;
                }
                case 26: {
                    // Tag 26 is field 3, length-delimited.
                    String value = input.readString();
                    hasExtra = true;
                    this.extra = value;
                    break;
                }
                default:
                    if (!parseUnknownField(input, tag)) {
                        // Unknown tags are skipped. A false result ends the read with what was
                        // parsed.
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
        if (hasExtra) {
            output.writeString(3, extra);
        }
    }
}
