/*
 * Carries six optional league-member values (user id, nick, place, points, prize and photo id),
 * each guarded by its own has-flag. The has-flag, not the value, decides whether a field is
 * counted and written, so a flagged zero or a flagged empty nick is still sent. Field numbers 1 to
 * 6 follow the declaration order, and sizing and writing use that same order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A member of the user's league: place, nick, points and the prize the place gives. */
public final class LeagueMember extends MessageMicro {
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasNick;
    public String nick = "";
    public boolean hasPlace;
    /**
     * place is the only 32-bit field: it is read with readInt32 and sized with computeInt32Size.
     */
    public int place = 0;
    public boolean hasPoints;
    public long points = 0L;
    public boolean hasPrize;
    public long prize = 0L;
    public boolean hasPhotoId;
    public long photoId = 0L;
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
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        // A flagged nick of "" still costs 2 bytes: the tag and a zero length.
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasPlace) {
            // place 3 takes 2 bytes with its tag. A negative place is sign-extended to 10 varint
            // bytes plus its tag.
            size += CodedOutputStreamMicro.computeInt32Size(3, place);
        }
        if (hasPoints) {
            size += CodedOutputStreamMicro.computeInt64Size(4, points);
        }
        if (hasPrize) {
            size += CodedOutputStreamMicro.computeInt64Size(5, prize);
        }
        if (hasPhotoId) {
            size += CodedOutputStreamMicro.computeInt64Size(6, photoId);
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
                // A tag is the field number times 8 plus the wire type (0 for varints, 2 for the
                // nick), which gives 8, 18, 24, 32, 40 and 48.
                case 8:
                    hasUserId = true;
                    userId = input.readInt64();
                    break;
                case 18:
                    hasNick = true;
                    nick = input.readString();
                    break;
                case 24:
                    hasPlace = true;
                    place = input.readInt32();
                    break;
                case 32:
                    hasPoints = true;
                    points = input.readInt64();
                    break;
                case 40:
                    hasPrize = true;
                    prize = input.readInt64();
                    break;
                case 48:
                    hasPhotoId = true;
                    photoId = input.readInt64();
                    break;
                default:
                    // Fields this class lacks are skipped. A false return from parseUnknownField
                    // ends the read.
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
        if (hasNick) {
            output.writeString(2, nick);
        }
        if (hasPlace) {
            output.writeInt32(3, place);
        }
        if (hasPoints) {
            output.writeInt64(4, points);
        }
        if (hasPrize) {
            output.writeInt64(5, prize);
        }
        if (hasPhotoId) {
            output.writeInt64(6, photoId);
        }
    }
}
