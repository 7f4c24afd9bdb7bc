/*
 * Encodes one top-list row as protobuf fields 1 to 4: user id, nick, place and points. Each field
 * has a has flag; only flagged fields are measured or written, and reading a field sets its flag.
 * getSerializedSize stores its total in cachedSize, which getCachedSize returns without
 * recounting.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TopPlayerEntry extends MessageMicro {
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasNick;
    public String nick = "";
    public boolean hasPlace;
    public int place = 0;
    public boolean hasPoints;
    public long points = 0L;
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
            // int64 values take 1 to 10 bytes by magnitude: userId 300 costs one tag byte plus two
            // value bytes, 3 in all.
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasPlace) {
            size += CodedOutputStreamMicro.computeInt32Size(3, place);
        }
        if (hasPoints) {
            size += CodedOutputStreamMicro.computeInt64Size(4, points);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are field * 8 + wire type: 8, 24 and 32 are the varint fields 1, 3 and 4, and
            // 18 is the length-delimited nick (2*8+2).
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    long value = input.readInt64();
                    hasUserId = true;
                    this.userId = value;
                    break;
                }
                case 18:
                    hasNick = true;
                    this.nick = input.readString();
                    break;
                case 24:
                    hasPlace = true;
                    this.place = input.readInt32();
                    break;
                case 32:
                    hasPoints = true;
                    this.points = input.readInt64();
                    break;
                // Unknown tags go to parseUnknownField; when it reports false the message returns
                // as read so far.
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
        // Written in field order; place is written even when 0 if hasPlace is set.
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
    }
}
