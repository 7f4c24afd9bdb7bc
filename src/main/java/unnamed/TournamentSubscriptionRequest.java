/*
 * Carries a subscription for one tournament as protobuf fields 1 to 4: tournament id, user id, a
 * subscribe flag and the user's nick. Each field has a has-flag, and only flagged fields are sized
 * and written. A value left at its default without its flag is not sent, while a flagged zero,
 * false or empty value is sent. mergeFrom sets both the value and its flag for each tag it knows.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TournamentSubscriptionRequest extends MessageMicro {
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasSubscribe;
    public boolean subscribe = false;
    public boolean hasUserNick;
    public String userNick = "";
    /**
     * -1 means not computed yet. Assigning a field does not reset this value, so getSerializedSize
     * must run again after any change before the cached size is trusted.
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
        if (hasTournamentId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
        }
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, userId);
        }
        if (hasSubscribe) {
            size += CodedOutputStreamMicro.computeBoolSize(3, subscribe);
        }
        if (hasUserNick) {
            size += CodedOutputStreamMicro.computeStringSize(4, userNick);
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
                // Tags are the field number times eight plus the wire type. 8, 16 and 24 are
                // fields 1 to 3 as varints, and 34 is field 4 length-delimited (4 * 8 + 2).
                case 8: {
                    long value = input.readInt64();
                    hasTournamentId = true;
                    this.tournamentId = value;
                    break;
                }
                case 16: {
                    long value = input.readInt64();
                    hasUserId = true;
                    this.userId = value;
                    break;
                }
                case 24: {
                    boolean value = input.readBool();
                    hasSubscribe = true;
                    this.subscribe = value;
                    break;
                }
                case 34: {
                    String value = input.readString();
                    hasUserNick = true;
                    this.userNick = value;
                    break;
                }
                default:
                    // A field this class does not know is skipped rather than kept; a false result
                    // ends the read early.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTournamentId) {
            output.writeInt64(1, tournamentId);
        }
        if (hasUserId) {
            output.writeInt64(2, userId);
        }
        if (hasSubscribe) {
            output.writeBool(3, subscribe);
        }
        if (hasUserNick) {
            output.writeString(4, userNick);
        }
    }
}
