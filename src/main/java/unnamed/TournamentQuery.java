/*
 * Protobuf-micro message with two optional int32 fields, paymentType (field 1) and status (field
 * 2), plus a kind number set at construction. TournamentRequest creates it with kind 2 for its
 * field 8 and with kind 1 for its field 11. Only the two int32 fields take part in reading,
 * writing and sizing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TournamentQuery extends MessageMicro {
    public boolean hasPaymentType;
    public int paymentType = 0;
    public boolean hasStatus;
    public int status = 0;
    /**
     * Fixed for the object's life and never written to or read from the wire, so two queries that
     * differ only in kind encode to the same bytes.
     */
    public final int kind;
    /**
     * -1 until getSerializedSize runs. Later field changes do not reset it.
     */
    public int cachedSize = -1;

    public TournamentQuery(int kind) {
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
        if (hasPaymentType) {
            // An int32 varint: a payment type of 3 costs 2 bytes with its tag, while any negative
            // value is sign-extended to 10 bytes plus the tag.
            size += CodedOutputStreamMicro.computeInt32Size(1, paymentType);
        }
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeInt32Size(2, status);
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
                // Tag 8 is field 1 and tag 16 is field 2, both varints.
                case 8: {
                    int value = input.readInt32();
                    hasPaymentType = true;
                    this.paymentType = value;
                    break;
                }
                case 16: {
                    int value = input.readInt32();
                    hasStatus = true;
                    this.status = value;
                    break;
                }
                default:
                    // Unknown tags are skipped. A false result ends the read with the fields
                    // already set.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Written in the same order as sized, so the byte count matches getCachedSize.
        if (hasPaymentType) {
            output.writeInt32(1, paymentType);
        }
        if (hasStatus) {
            output.writeInt32(2, status);
        }
    }
}
