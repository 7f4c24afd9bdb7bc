/*
 * Protobuf-micro message with one optional embedded message, field 1, stored in payload and
 * guarded by hasPayload. Size computation, parsing and writing all depend on hasPayload.
 * getSerializedSize refreshes cachedSize, and getCachedSize computes it lazily while it is still
 * -1.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessage2 extends MessageMicro {
    public boolean hasPayload;
    public PayloadBody payload;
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
        if (hasPayload) {
            size += CodedOutputStreamMicro.computeMessageSize(1, payload);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2: (1 << 3) | 2. A repeated field 1 replaces the
            // earlier payload rather than merging into it.
            if (tag == 10) {
                PayloadBody message = new PayloadBody();
                input.readMessage(message);
                hasPayload = true;
                payload = message;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPayload) {
            output.writeMessage(1, payload);
        }
    }
}
