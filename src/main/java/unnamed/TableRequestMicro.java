/*
 * Protocol buffer micro message with three optional int64 fields, id (1), tableId (2) and userId
 * (3), each guarded by a has flag. variant is kept only in the object and is not used by the size,
 * parse or write code, so requests of different variants encode alike.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TableRequestMicro extends MessageMicro {
    /** Which request this instance stands for; the wire form is the same for all. */
    public final int variant;
    public boolean hasId;
    public long id = 0L;
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasUserId;
    public long userId = 0L;
    public int cachedSize = -1;

    public TableRequestMicro(int variant) {
        this.variant = variant;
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
        // Each set field costs a one-byte tag plus its varint: an id of 1 adds 2 bytes, and a
        // negative id adds 11.
        if (hasId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, id);
        }
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, tableId);
        }
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(3, userId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // 8, 16 and 24 are fields 1, 2 and 3 as varints; reading a field sets its has flag so
            // writeTo sends it back.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    id = input.readInt64();
                    hasId = true;
                    break;
                case 16:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                case 24:
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                default:
                    // Unknown fields are skipped; false ends parsing with the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
        if (hasUserId) {
            output.writeInt64(3, userId);
        }
    }
}
