/*
 * Protobuf-micro message with two optional fields: a tournament name string (field 1) and a
 * finalRound bool (field 2). Each field is read and written only through its has-flag.
 * getSerializedSize computes the size and caches it, and getCachedSize reuses it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TournamentOfferRequest extends MessageMicro {
    public boolean hasTournamentName;
    /**
     * Defaults to the empty string. Without hasTournamentName the name is not sent at all, which
     * differs from sending an empty name.
     */
    public String tournamentName = "";
    public boolean hasFinalRound;
    public boolean finalRound = false;
    /**
     * Set only by getSerializedSize. Changing a field afterwards leaves a stale value until
     * getSerializedSize runs again.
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
        if (hasTournamentName) {
            size += CodedOutputStreamMicro.computeStringSize(1, tournamentName);
        }
        if (hasFinalRound) {
            // With the flag set, false is still written, as two bytes (tag 16, then 0).
            size += CodedOutputStreamMicro.computeBoolSize(2, finalRound);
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
                // Tag 10 is field 1 with length-delimited wire type. Tag 16 below is field 2 as a
                // varint.
                case 10: {
                    String value = input.readString();
                    hasTournamentName = true;
                    this.tournamentName = value;
                    break;
                }
                case 16: {
                    boolean value = input.readBool();
                    hasFinalRound = true;
                    this.finalRound = value;
                    break;
                }
                default:
                    // An unknown tag is skipped. A false result from parseUnknownField ends the
                    // read with the fields gathered so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTournamentName) {
            output.writeString(1, tournamentName);
        }
        if (hasFinalRound) {
            output.writeBool(2, finalRound);
        }
    }
}
