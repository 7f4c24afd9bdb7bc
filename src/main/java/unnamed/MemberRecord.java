/*
 * A protocol buffer micro message holding one member's values, where each of the seven fields has
 * a has-flag that decides whether it counts as present. getSerializedSize sums the encoded size of
 * the flagged fields and caches that sum. mergeFrom reads tags until the input ends, setting a
 * value and its flag for each known field number. writeTo emits the flagged fields in field-number
 * order, 1 to 7.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A tournament member as the server reports it: chips, place, table and prize. */
public final class MemberRecord extends MessageMicro {
    public boolean hasId;
    public long id = 0L;
    public boolean hasNick;
    public String nick = "";
    public boolean hasChips;
    public long chips = 0L;
    public boolean hasPlace;
    public int place = 0;
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasStatus;
    public int status = 0;
    public boolean hasPrize;
    public long prize = 0L;
    /**
     * Minus one means not computed yet. Only getSerializedSize sets it, so a field changed
     * afterwards leaves it stale until getSerializedSize runs again.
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
        // A field whose flag is false adds nothing, even if its value is non-zero; with no flags
        // set, the size is 0.
        if (hasId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, id);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasChips) {
            size += CodedOutputStreamMicro.computeInt64Size(3, chips);
        }
        if (hasPlace) {
            size += CodedOutputStreamMicro.computeInt32Size(4, place);
        }
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(5, tableId);
        }
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeInt32Size(6, status);
        }
        if (hasPrize) {
            size += CodedOutputStreamMicro.computeInt64Size(7, prize);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type. Field 1 as a
            // varint gives 1<<3|0 = 8, field 2 as a length-delimited string gives 2<<3|2 = 18, and
            // field 7 gives 7<<3|0 = 56.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Each read sets its flag, so a field received with value 0 still counts as
                    // present and is written back out.
                    hasId = true;
                    id = input.readInt64();
                    break;
                case 18:
                    hasNick = true;
                    nick = input.readString();
                    break;
                case 24:
                    hasChips = true;
                    chips = input.readInt64();
                    break;
                case 32:
                    hasPlace = true;
                    place = input.readInt32();
                    break;
                case 40:
                    hasTableId = true;
                    tableId = input.readInt64();
                    break;
                case 48:
                    hasStatus = true;
                    status = input.readInt32();
                    break;
                case 56:
                    hasPrize = true;
                    prize = input.readInt64();
                    break;
                default:
                    // Any other tag is handed to parseUnknownField; when that returns false,
                    // parsing stops and keeps the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in ascending field number, and they must match what getSerializedSize
        // counted for the same flags.
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasNick) {
            output.writeString(2, nick);
        }
        if (hasChips) {
            output.writeInt64(3, chips);
        }
        if (hasPlace) {
            output.writeInt32(4, place);
        }
        if (hasTableId) {
            output.writeInt64(5, tableId);
        }
        if (hasStatus) {
            output.writeInt32(6, status);
        }
        if (hasPrize) {
            output.writeInt64(7, prize);
        }
    }
}
