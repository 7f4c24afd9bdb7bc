/*
 * A protobuf micro message holding an optional nested PaymentOperationResultProto as field 1 and
 * an optional string as field 2. Each field is written and counted only when its has flag is set,
 * and reading sets the flag, so a default value read from the wire is still sent again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ContentBuyResponseProto extends MessageMicro {
    public boolean hasResult;
    public PaymentOperationResultProto result = null;
    public boolean hasUrl;
    public String url = "";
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
        if (hasResult) {
            // Includes the tag and length prefix of the nested message, so the size matches what
            // writeTo emits.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasUrl) {
            size += CodedOutputStreamMicro.computeStringSize(2, url);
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
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); a repeated
                // field 1 replaces the earlier message rather than merging into it.
                case 10: {
                    PaymentOperationResultProto v = new PaymentOperationResultProto();
                    input.readMessage(v);
                    result = v;
                    hasResult = true;
                    break;
                }
                case 18:
                    url = input.readString();
                    hasUrl = true;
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
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasUrl) {
            output.writeString(2, url);
        }
    }
}
