/*
 * Carries an optional int64 user id (field 1) and an optional int32 game id (field 2) of a
 * protocol buffer message; each is sized and written only when its has-flag is set, and mergeFrom
 * sets the flag when its tag arrives. variant is fixed at construction and is never written or
 * read, so instances of different variant with the same fields encode to the same bytes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class UserTablesRequest extends MessageMicro {
    /** Which request this instance stands for; the wire form is the same for all. */
    public final int variant;
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasGameId;
    public int gameId = 0;
    /**
     * -1 until getSerializedSize first runs; getCachedSize does not recompute once it is set.
     */
    public int cachedSize = -1;

    public UserTablesRequest(int variant) {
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
        // Example: userId 42 and gameId 7, both flagged, give 2 + 2 = 4 bytes; with neither flag
        // set the size is 0.
        int size = 0;
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasGameId) {
            size += CodedOutputStreamMicro.computeInt32Size(2, gameId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 and tag 16 field 2, both varints; 0 ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                case 16:
                    gameId = input.readInt32();
                    hasGameId = true;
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
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasGameId) {
            output.writeInt32(2, gameId);
        }
    }
}
