/*
 * A protobuf micro message with two optional strings, field 1 and field 2, each guarded by a has
 * flag. Reading sets the flag for every string seen, even an empty one, so it will be written
 * back; values left at the empty default with the flag off are never sent.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CurrencyInfo extends MessageMicro {
    public boolean hasCode;
    public String code = "";
    public boolean hasTitle;
    public String title = "";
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
        // computeStringSize counts the tag, the length varint and the UTF-8 byte length, not the
        // char count.
        if (hasCode) {
            size += CodedOutputStreamMicro.computeStringSize(1, code);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(2, title);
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
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); tag 18 below is field 2 in the
                // same way. A later occurrence overwrites the earlier value.
                case 10: {
                    String value = input.readString();
                    hasCode = true;
                    this.code = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    hasTitle = true;
                    this.title = value;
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
        if (hasCode) {
            output.writeString(1, code);
        }
        if (hasTitle) {
            output.writeString(2, title);
        }
    }
}
