/*
 * A protobuf-micro message with two optional int32 fields, rank as field 1 and suit as field 2,
 * each paired with a has-flag. getSerializedSize and writeTo include only flagged fields, so a
 * value set without its flag is left out of the output. mergeFrom reads tags until 0 and sets the
 * flag together with each value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CardMessage extends MessageMicro {
    public boolean hasRank;
    public int rank = 0;
    public boolean hasSuit;
    public int suit = 0;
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
        // For example, rank 12 and suit 3, both flagged, each take one tag byte and one value
        // byte, giving a total of 4.
        int size = 0;
        if (hasRank) {
            size += CodedOutputStreamMicro.computeInt32Size(1, rank);
        }
        if (hasSuit) {
            size += CodedOutputStreamMicro.computeInt32Size(2, suit);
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
                // Tags 8 and 16 are fields 1 and 2 with the varint wire type (number times 8 plus
                // 0).
                case 8:
                    rank = input.readInt32();
                    hasRank = true;
                    break;
                case 16:
                    suit = input.readInt32();
                    hasSuit = true;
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
        if (hasRank) {
            output.writeInt32(1, rank);
        }
        if (hasSuit) {
            output.writeInt32(2, suit);
        }
    }
}
