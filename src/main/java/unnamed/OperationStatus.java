/*
 * Protobuf-micro status message with an optional int32 code as field 1 and an optional text
 * message as field 2. Each field is sized and written only when its has-flag is set. A flag
 * becomes true when mergeFrom reads the field or a caller sets it, so a code of 0 that was set
 * explicitly is still written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OperationStatus extends MessageMicro {
    public boolean hasCode;
    public int code = 0;
    public boolean hasMessage;
    public String message = "";
    /**
     * -1 until getSerializedSize runs; getCachedSize triggers that computation on first use.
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
        if (hasCode) {
            // An int32 is sized as a varint, so a negative code takes ten bytes plus the tag.
            size += CodedOutputStreamMicro.computeInt32Size(1, code);
        }
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, message);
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
                // Tag 8 is field 1 with varint wire type (1<<3 | 0); a repeated occurrence
                // overwrites the earlier value.
                case 8: {
                    int value = input.readInt32();
                    hasCode = true;
                    this.code = value;
                    break;
                }
                // Tag 18 is field 2 with length-delimited wire type (2<<3 | 2).
                case 18: {
                    String value = input.readString();
                    hasMessage = true;
                    this.message = value;
                    break;
                }
                default:
                    // When parseUnknownField returns false, parsing ends and the message is
                    // returned as read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCode) {
            output.writeInt32(1, code);
        }
        if (hasMessage) {
            output.writeString(2, message);
        }
    }
}
