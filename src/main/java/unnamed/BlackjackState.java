/*
 * Serializes and parses the blackjack party message in protobuf micro form: field 1 holds the
 * phase as an enum number, and field 2 holds the stake as an int64. Each field has a has-flag, and
 * only flagged fields are sized and written. getSerializedSize also stores the result in
 * cachedSize, which getCachedSize computes on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A blackjack party as the client knows it: its phase, and the stake a bet puts on it. */
public final class BlackjackState extends MessageMicro {
    public boolean hasPhase;
    public BlackjackPhase phase = null;
    public boolean hasStake;
    public long stake = 0L;
    /**
     * -1 means not computed yet. Assigning the public fields does not reset it, so call
     * getSerializedSize after changing them.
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
        if (hasPhase && phase != null) {
            size += CodedOutputStreamMicro.computeEnumSize(1, phase.getNumber());
        }
        if (hasStake) {
            size += CodedOutputStreamMicro.computeInt64Size(2, stake);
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
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). An enum number this
                // client does not know is read and dropped, so phase and hasPhase keep their
                // earlier values.
                case 8: {
                    BlackjackPhase v = BlackjackPhase.forNumber(input.readEnum());
                    if (v != null) {
                        phase = v;
                        hasPhase = true;
                    }
                    break;
                }
                // Tag 16 is field 2, varint (2 << 3).
                case 16:
                    stake = input.readInt64();
                    hasStake = true;
                    break;
                default:
                    // Other tags are skipped. A false return from parseUnknownField stops the read
                    // and keeps what was parsed so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPhase && phase != null) {
            output.writeEnum(1, phase.getNumber());
        }
        if (hasStake) {
            output.writeInt64(2, stake);
        }
    }
}
