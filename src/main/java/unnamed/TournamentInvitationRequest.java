/*
 * Protobuf-micro message with three optional scalar fields: game kind (int32, field 1), then
 * tournament id and user id (int64, fields 2 and 3), each written only while its has-flag is set.
 * getSerializedSize and writeTo visit the fields in the same order, and mergeFrom overwrites any
 * field it meets again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Invites a user to a tournament of a game kind. */
public final class TournamentInvitationRequest extends MessageMicro {
    public boolean hasGameKind;
    public int gameKind = 0;
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    public boolean hasUserId;
    public long userId = 0L;
    /**
     * -1 until the first size computation; after that, getCachedSize returns the stored sum.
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
        if (hasGameKind) {
            // int32 values are varint-encoded after sign extension, so a negative game kind costs
            // 10 bytes plus the one-byte tag, while 5 costs 2 bytes in total.
            size += CodedOutputStreamMicro.computeInt32Size(1, gameKind);
        }
        if (hasTournamentId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, tournamentId);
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
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type; 0 ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    hasGameKind = true;
                    gameKind = input.readInt32();
                    break;
                case 16:
                    hasTournamentId = true;
                    tournamentId = input.readInt64();
                    break;
                case 24:
                    hasUserId = true;
                    userId = input.readInt64();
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
        if (hasGameKind) {
            output.writeInt32(1, gameKind);
        }
        if (hasTournamentId) {
            output.writeInt64(2, tournamentId);
        }
        if (hasUserId) {
            output.writeInt64(3, userId);
        }
    }
}
