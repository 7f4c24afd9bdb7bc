/*
 * A protobuf-micro message of four optional varint fields: memberId and chips as int64 in fields 1
 * and 4, rebuys and addons as int32 in fields 2 and 3. A field is measured and written only while
 * its has-flag is set, so a fresh instance serializes to zero bytes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A member's rebuy or addon: how many were taken and the chips it brought. */
public final class MemberRebuyProto extends MessageMicro {
    public boolean hasMemberId;
    public long memberId = 0L;
    public boolean hasRebuys;
    public int rebuys = 0;
    public boolean hasAddons;
    public int addons = 0;
    public boolean hasChips;
    public long chips = 0L;
    /**
     * Minus one until getSerializedSize first runs; every later call of that method overwrites it.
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
        if (hasMemberId) {
            // Tag byte plus varint: memberId 1000 costs 1 + 2 = 3 bytes, and a negative id costs 1
            // + 10.
            size += CodedOutputStreamMicro.computeInt64Size(1, memberId);
        }
        if (hasRebuys) {
            size += CodedOutputStreamMicro.computeInt32Size(2, rebuys);
        }
        if (hasAddons) {
            size += CodedOutputStreamMicro.computeInt32Size(3, addons);
        }
        if (hasChips) {
            size += CodedOutputStreamMicro.computeInt64Size(4, chips);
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
                // Tags are field × 8 with wire type 0: 8, 16, 24 and 32 map to fields 1 to 4. A
                // repeat of a tag overwrites the earlier value.
                case 8:
                    hasMemberId = true;
                    memberId = input.readInt64();
                    break;
                case 16:
                    hasRebuys = true;
                    rebuys = input.readInt32();
                    break;
                case 24:
                    hasAddons = true;
                    addons = input.readInt32();
                    break;
                case 32:
                    hasChips = true;
                    chips = input.readInt64();
                    break;
                default:
                    // Unknown tags are skipped; parseUnknownField returning false ends the parse
                    // with the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Written in field-number order, the same fields that getSerializedSize counted.
        if (hasMemberId) {
            output.writeInt64(1, memberId);
        }
        if (hasRebuys) {
            output.writeInt32(2, rebuys);
        }
        if (hasAddons) {
            output.writeInt32(3, addons);
        }
        if (hasChips) {
            output.writeInt64(4, chips);
        }
    }
}
