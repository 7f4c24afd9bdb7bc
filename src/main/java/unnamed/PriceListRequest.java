/*
 * Protocol buffer message of two optional strings: first as field 1 and second as field 2. Each is
 * written and counted only when its has flag is set. kind is set once by the constructor and takes
 * no part in sizing, reading or writing. cachedSize keeps the last total from getSerializedSize
 * for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PriceListRequest extends MessageMicro {
    public boolean hasFirst;
    public String first = "";
    public boolean hasSecond;
    public String second = "";
    /**
     * Not serialized, so two requests built with different kinds but the same strings produce the
     * same bytes.
     */
    public final int kind;
    public int cachedSize = -1;

    public PriceListRequest(int kind) {
        this.kind = kind;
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
        if (hasFirst) {
            size += CodedOutputStreamMicro.computeStringSize(1, first);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.computeStringSize(2, second);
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
                    hasFirst = true;
                    this.first = value;
                    break;
                }
                // Tag 18 is field 2, length-delimited (2 << 3 | 2). A later occurrence of either
                // field overwrites the earlier string.
                case 18: {
                    String value = input.readString();
                    hasSecond = true;
                    this.second = value;
                    break;
                }
                default:
                    // Any other tag goes to parseUnknownField; when it returns false, the message
                    // is returned with what was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasFirst) {
            output.writeString(1, first);
        }
        if (hasSecond) {
            output.writeString(2, second);
        }
    }
}
