/*
 * Protobuf-micro message with four optional fields: an int32 tournament id (field 1), a
 * TournamentOperationType enum (field 2), an int32 action (field 3) and an int64 table id (field
 * 4). The enum travels as its number from getNumber and is mapped back with
 * TournamentOperationType.forNumber on read. Sizing and writing follow the same field order and
 * check the same has-flags.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TournamentOperationRequest extends MessageMicro {
    public boolean hasTournamentId;
    /**
     * The tournament id is an int32 here, while the table id below is an int64.
     */
    public int tournamentId = 0;
    public boolean hasType;
    /**
     * Null until set. hasType must only be true with a non-null type, since both getSerializedSize
     * and writeTo call type.getNumber().
     */
    public TournamentOperationType type = null;
    public boolean hasAction;
    public int action = 0;
    public boolean hasTableId;
    public long tableId = 0L;
    /**
     * Filled in by getSerializedSize and never reset by field changes.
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
            size += CodedOutputStreamMicro.computeInt32Size(1, tournamentId);
        }
        if (hasType) {
            // The enum's number is sized as a varint: ADDON (2) gives a one-byte tag 16 plus one
            // byte, 2 in all.
            size += CodedOutputStreamMicro.computeEnumSize(2, type.getNumber());
        }
        if (hasAction) {
            size += CodedOutputStreamMicro.computeInt32Size(3, action);
        }
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(4, tableId);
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
                case 8: {
                    int value = input.readInt32();
                    hasTournamentId = true;
                    this.tournamentId = value;
                    break;
                }
                case 16: {
                    // The varint is consumed before the lookup, so the stream stays in step even
                    // when the number is unknown.
                    TournamentOperationType value = TournamentOperationType.forNumber(input.readEnum());
                    // A number outside the enum, such as 7, makes forNumber return null. The field
                    // is then dropped: hasType and type keep their earlier values, and the number
                    // is not kept as an unknown field.
                    if (value == null) {
                        break;
                    }
                    hasType = true;
                    this.type = value;
                    break;
                }
                case 24: {
                    int value = input.readInt32();
                    hasAction = true;
                    this.action = value;
                    break;
                }
                case 32: {
                    long value = input.readInt64();
                    hasTableId = true;
                    this.tableId = value;
                    break;
                }
                default:
                    // Unknown tags are skipped. A false result ends the read with what was parsed.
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
        if (hasType) {
            // The same number that was sized is written, so the two stay in agreement as long as
            // type is unchanged between the calls.
            output.writeEnum(2, type.getNumber());
        }
        if (hasAction) {
            output.writeInt32(3, action);
        }
        if (hasTableId) {
            output.writeInt64(4, tableId);
        }
    }
}
