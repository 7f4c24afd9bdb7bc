/*
 * Protocol buffer message of four optional numbers: the first and last place as int32 fields 1 and
 * 2, and the prize and additional prize as int64 fields 3 and 4. Each value is counted and written
 * only when its has flag is set, so an explicitly set zero still goes on the wire while an unset
 * one does not. getSerializedSize stores the total in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A prize place of a tournament: the places it covers and what they win. */
public final class PrizePlaceProto extends MessageMicro {
    public boolean hasFromPlace;
    public int fromPlace = 0;
    /**
     * toPlace stays 0 when absent. Both prize adapters compare it against the first place, so an
     * absent or smaller value shows a single place.
     */
    public boolean hasToPlace;
    public int toPlace = 0;
    public boolean hasPrize;
    public long prize = 0L;
    public boolean hasAdditionalPrize;
    public long additionalPrize = 0L;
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
        if (hasFromPlace) {
            size += CodedOutputStreamMicro.computeInt32Size(1, fromPlace);
        }
        if (hasToPlace) {
            size += CodedOutputStreamMicro.computeInt32Size(2, toPlace);
        }
        if (hasPrize) {
            size += CodedOutputStreamMicro.computeInt64Size(3, prize);
        }
        if (hasAdditionalPrize) {
            size += CodedOutputStreamMicro.computeInt64Size(4, additionalPrize);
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
                // Tags 8, 16, 24 and 32 are fields 1 to 4 in varint form; each repeat of a field
                // overwrites the earlier value.
                case 8:
                    hasFromPlace = true;
                    fromPlace = input.readInt32();
                    break;
                case 16:
                    hasToPlace = true;
                    toPlace = input.readInt32();
                    break;
                case 24:
                    hasPrize = true;
                    prize = input.readInt64();
                    break;
                case 32:
                    hasAdditionalPrize = true;
                    additionalPrize = input.readInt64();
                    break;
                default:
                    // Other tags go to parseUnknownField, and a false return ends parsing.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasFromPlace) {
            output.writeInt32(1, fromPlace);
        }
        if (hasToPlace) {
            output.writeInt32(2, toPlace);
        }
        if (hasPrize) {
            output.writeInt64(3, prize);
        }
        if (hasAdditionalPrize) {
            output.writeInt64(4, additionalPrize);
        }
    }
}
