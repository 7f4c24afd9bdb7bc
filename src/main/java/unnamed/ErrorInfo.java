/*
 * A protobuf-micro error message with an enum code in field 1 and a string in field 2. Each field
 * is written only when its has-flag is set. mergeFrom sets the flags for the fields it reads, and
 * getSerializedSize caches the computed length for getCachedSize. variant, flag and payload never
 * reach the wire.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** An error: a ResultCode in field 1 and a text in field 2. payload is local only, never sent. */
public final class ErrorInfo extends MessageMicro {
    public final int variant;
    public final boolean flag;
    public boolean hasCode;
    /** A ResultCode. */
    public Object code = null;
    public boolean hasMessage;
    /** A String. */
    public Object message = "";
    public Object payload;
    public int cachedSize = -1;

    public ErrorInfo(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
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
        // A set hasCode with a null code writes nothing, and writeTo applies the same check, so
        // the size and the bytes agree.
        if (hasCode && code != null) {
            // One tag byte plus the varint of the number; for example, a code numbered 3 takes 1 +
            // 1 = 2 bytes.
            size += CodedOutputStreamMicro.computeEnumSize(1, ((ResultCode) code).getNumber());
        }
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, (String) message);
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
                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                case 8: {
                    ResultCode v = ResultCode.forNumber(input.readEnum());
                    // A number that forNumber does not map comes back null, and it is dropped,
                    // leaving code and hasCode as they were.
                    if (v != null) {
                        code = v;
                        hasCode = true;
                    }
                    break;
                }
                // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
                case 18:
                    message = input.readString();
                    hasMessage = true;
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
        if (hasCode && code != null) {
            output.writeEnum(1, ((ResultCode) code).getNumber());
        }
        if (hasMessage) {
            output.writeString(2, (String) message);
        }
    }
}
