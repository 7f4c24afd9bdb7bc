/*
 * Holds three optional fields, numbers 1 to 3, each with a has-flag: an int32 gameId, an int64
 * tableId and a bool ready. getSerializedSize sums the flagged fields and caches the total,
 * mergeFrom fills them from tags 8, 16 and 24, and writeTo emits them in field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SetReadyRequest extends MessageMicro {
    /** Which request this instance stands for; the wire form is the same for all. */
    public final int variant;
    public boolean hasGameId;
    public int gameId = 0;
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasReady;
    public boolean ready = false;
    public int cachedSize = -1;

    public SetReadyRequest(int variant) {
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
        // With gameId 5, tableId 300 and ready true, the total is 2 + 3 + 2 = 7 bytes. A negative
        // gameId is sign-extended and costs 10 varint bytes plus its tag.
        int size = 0;
        if (hasGameId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, gameId);
        }
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, tableId);
        }
        if (hasReady) {
            size += CodedOutputStreamMicro.computeBoolSize(3, ready);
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
                // All three tags use wire type 0 (varint), so each is the field number times
                // eight: 8, 16 and 24. A repeated field keeps the last value read.
                case 8:
                    gameId = input.readInt32();
                    hasGameId = true;
                    break;
                case 16:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                case 24:
                    ready = input.readBool();
                    hasReady = true;
                    break;
                // Any other tag goes to parseUnknownField, and a false from it stops parsing with
                // what has been read.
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
        if (hasGameId) {
            output.writeInt32(1, gameId);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
        if (hasReady) {
            output.writeBool(3, ready);
        }
    }
}
