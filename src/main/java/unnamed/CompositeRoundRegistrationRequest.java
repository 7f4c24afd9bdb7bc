/*
 * Encodes four optional fields, tournament id, versus type and payment type as int32 fields 1 to 3
 * and attributes as string field 4, each written and counted only when its has-flag is set.
 * mergeFrom sets the flags as it reads, so a parsed message re-serializes the same fields it
 * received.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CompositeRoundRegistrationRequest extends MessageMicro {
    public boolean hasTournamentId;
    public int tournamentId = 0;
    public boolean hasVersusType;
    public int versusType = 0;
    public boolean hasPaymentType;
    public int paymentType = 0;
    public boolean hasAttributes;
    public String attributes = "";
    /**
     * Kept at minus one until the first size computation; setting fields later leaves it stale
     * until getSerializedSize is called again.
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
            // int32 values go out as varints: an id of 300 costs one tag byte plus two value
            // bytes, while a negative id takes ten value bytes.
            size += CodedOutputStreamMicro.computeInt32Size(1, tournamentId);
        }
        if (hasVersusType) {
            size += CodedOutputStreamMicro.computeInt32Size(2, versusType);
        }
        if (hasPaymentType) {
            size += CodedOutputStreamMicro.computeInt32Size(3, paymentType);
        }
        if (hasAttributes) {
            size += CodedOutputStreamMicro.computeStringSize(4, attributes);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are field number shifted left by three plus wire type, so 8, 16 and 24 are
            // fields 1 to 3 as varints and 34 is field 4 length-delimited.
            switch (tag) {
                // readTag yields 0 at the end of input, which ends the message.
                case 0:
                    return this;
                case 8: {
                    int value = input.readInt32();
                    hasTournamentId = true;
                    this.tournamentId = value;
                    break;
                }
                case 16: {
                    int value = input.readInt32();
                    hasVersusType = true;
                    this.versusType = value;
                    break;
                }
                case 24: {
                    int value = input.readInt32();
                    hasPaymentType = true;
                    this.paymentType = value;
                    break;
                }
                case 34: {
                    String value = input.readString();
                    hasAttributes = true;
                    this.attributes = value;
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
            output.writeInt32(1, tournamentId);
        }
        if (hasVersusType) {
            output.writeInt32(2, versusType);
        }
        if (hasPaymentType) {
            output.writeInt32(3, paymentType);
        }
        if (hasAttributes) {
            output.writeString(4, attributes);
        }
    }
}
