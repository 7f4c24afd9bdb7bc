/*
 * Encodes and decodes a protobuf-micro message with two optional nested messages, payload as field
 * 1 and header as field 2. Each has-flag decides whether its field is counted, written and marked
 * present, and the size pass and writeTo both visit field 1 before field 2.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessage extends MessageMicro {
    /**
     * -1 means the size has not been computed yet; getCachedSize fills it on first use.
     */
    public int cachedSize = -1;
    public PayloadBody payload;
    public PayloadHeader header;
    public boolean hasPayload;
    public boolean hasHeader;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasPayload) size += CodedOutputStreamMicro.computeMessageSize(1, payload);
        if (hasHeader) size += CodedOutputStreamMicro.computeMessageSize(2, header);
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro in) throws IOException {
        while (true) {
            // A tag packs field number and wire type as (field << 3) | type, so 10 is field 1 and
            // 18 is field 2, both length-delimited; 0 marks end of input.
            final int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // A repeated field 1 replaces the earlier payload with a fresh message instead
                    // of merging into it.
                    final PayloadBody payload = new PayloadBody();
                    in.readMessage(payload);
                    hasPayload = true;
                    this.payload = payload;
                    break;
                }
                case 18: {
                    final PayloadHeader header = new PayloadHeader();
                    in.readMessage(header);
                    hasHeader = true;
                    this.header = header;
                    break;
                }
                default:
                    if (parseUnknownField(in, tag)) break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro out) throws IOException {
        if (hasPayload) out.writeMessage(1, payload);
        if (hasHeader) out.writeMessage(2, header);
    }
}
