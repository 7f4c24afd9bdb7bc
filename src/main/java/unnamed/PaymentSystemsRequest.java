/*
 * A protobuf-micro request holding two strings: a content name as field 1 and a platform as field
 * 2, each sent only when its has-flag is set. The kind given to the constructor is kept in a final
 * field, but it is never sized, written or read, so it never reaches the wire. Sizing caches its
 * result in cachedSize, which getCachedSize returns until the size is computed again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PaymentSystemsRequest extends MessageMicro {
    public boolean hasContentName;
    public String contentName = "";
    public boolean hasPlatform;
    public String platform = "";
    public final int kind;
    public int cachedSize = -1;

    public PaymentSystemsRequest(int kind) {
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
        if (hasContentName) {
            size += CodedOutputStreamMicro.computeStringSize(1, contentName);
        }
        if (hasPlatform) {
            size += CodedOutputStreamMicro.computeStringSize(2, platform);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A tag of 0 ends the
            // input, and other tags are skipped until parseUnknownField answers false.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    String value = input.readString();
                    hasContentName = true;
                    this.contentName = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    hasPlatform = true;
                    this.platform = value;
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
        if (hasContentName) {
            output.writeString(1, contentName);
        }
        if (hasPlatform) {
            output.writeString(2, platform);
        }
    }
}
