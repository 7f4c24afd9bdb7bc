/*
 * A wrapper that carries at most one ActionInfoRequest. Sizing and writing emit it only when
 * hasInfoRequest is set. Reading fills it from tag 26 and skips every other field until the input
 * ends.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * An info request of the action service. Its field is 3, the field of its answer, so that it does
 * not read as a Request (special offers, fields 1 and 2) on the same service.
 */
public final class ActionMessage extends MessageMicro {
    public boolean hasInfoRequest;
    public ActionInfoRequest infoRequest = null;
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
        // An infoRequest set without hasInfoRequest is neither counted nor written, so the message
        // sizes to 0 bytes.
        if (hasInfoRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(3, infoRequest);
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
                // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26). The nested request is
                // always built here with kind 7, since kind is never on the wire. readMessage then
                // reads its body, and ActionInfoRequest skips whatever fields it holds.
                case 26: {
                    ActionInfoRequest value = new ActionInfoRequest(7);
                    input.readMessage(value);
                    hasInfoRequest = true;
                    this.infoRequest = value;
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
        if (hasInfoRequest) {
            output.writeMessage(3, infoRequest);
        }
    }
}
