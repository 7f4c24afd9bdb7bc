/*
 * Protobuf-micro message with one optional 64-bit tournament id as field 1, plus a kind given to
 * the constructor that is stored on the object but never serialized or parsed. The has-flag, not
 * the value, decides whether the id goes on the wire. getSerializedSize stores its sum in
 * cachedSize, and getCachedSize reuses that sum.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TournamentIdRequest extends MessageMicro {
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    public final int kind;
    /**
     * -1 marks the size as not yet computed; getCachedSize runs the computation only while the
     * value is negative.
     */
    public int cachedSize = -1;

    public TournamentIdRequest(int kind) {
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
        if (hasTournamentId) {
            // Example: id 300 takes a one-byte tag plus a two-byte varint, 3 bytes in all; a
            // negative id needs the full 10-byte varint, 11 bytes with the tag.
            size += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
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
                // Tag 8 is field 1 with varint wire type ((1 << 3) | 0); tag 0 means the input has
                // ended.
                case 8: {
                    long value = input.readInt64();
                    hasTournamentId = true;
                    this.tournamentId = value;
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
        if (hasTournamentId) {
            output.writeInt64(1, tournamentId);
        }
    }
}
