/*
 * Serializes one optional string, name, as field 1; writeTo and getSerializedSize include it only
 * when hasName is true, which mergeFrom sets on reading tag 10.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Asks for the rounds of a composite tournament by its key (name). */
public final class CompositeRoundsRequest extends MessageMicro {
    public boolean hasName;
    public String name = "";
    /**
     * Minus one marks the size as not yet computed for getCachedSize.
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
        // An empty name still counts when hasName is set: one tag byte plus a zero length byte, so
        // 2 bytes.
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, name);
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
                case 10:
                    hasName = true;
                    name = input.readString();
                    break;
                default:
                    // Unknown fields are skipped; when the stream cannot skip one, parsing stops
                    // and keeps what was read.
                    if (!parseUnknownField(input, tag)) {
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
    }
}
