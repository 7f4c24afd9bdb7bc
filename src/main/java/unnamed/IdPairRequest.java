/*
 * Carries two optional int64 ids, at fields 1 and 2, as a protobuf-micro message. The kind set by
 * the constructor is kept on the object but never serialized. getSerializedSize and writeTo cover
 * the same flagged fields, and mergeFrom sets each value with its flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IdPairRequest extends MessageMicro {
    public boolean hasFirstId;
    public long firstId = 0L;
    public boolean hasSecondId;
    public long secondId = 0L;
    public final int kind;
    /**
     * -1 means unsized. getCachedSize fills it when it is negative, and later edits to the ids
     * need a getSerializedSize call to refresh it.
     */
    public int cachedSize = -1;

    public IdPairRequest(int kind) {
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
        if (hasFirstId) {
            // Example: firstId 300 takes 1 tag byte plus a 2-byte varint, 3 bytes in all.
            size += CodedOutputStreamMicro.computeInt64Size(1, firstId);
        }
        if (hasSecondId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, secondId);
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
                // Tag 8 is field 1 as a varint and tag 16 is field 2. A repeated tag overwrites
                // the earlier value.
                case 8: {
                    long value = input.readInt64();
                    hasFirstId = true;
                    this.firstId = value;
                    break;
                }
                case 16: {
                    long value = input.readInt64();
                    hasSecondId = true;
                    this.secondId = value;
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
        if (hasFirstId) {
            output.writeInt64(1, firstId);
        }
        if (hasSecondId) {
            output.writeInt64(2, secondId);
        }
    }
}
