/*
 * Protobuf micro message of five optional int32 values in fields 1 to 5: a level range and three
 * bonus amounts. Each value has a has-flag that mergeFrom sets when the field arrives;
 * getSerializedSize and writeTo include a field only when its flag is set, so a value assigned
 * without setting the flag is never sent, while a flagged zero is.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RangeBonus extends MessageMicro {
    public boolean hasFromLevel;
    /**
     * Defaults to 0; hasFromLevel, not the value, tells whether the field was present, since a
     * sent 0 and an absent field both read as 0 here.
     */
    public int fromLevel = 0;
    public boolean hasToLevel;
    public int toLevel = 0;
    public boolean hasFourHourBonus;
    public int fourHourBonus = 0;
    public boolean hasDailyBonus;
    public int dailyBonus = 0;
    public boolean hasCpaBonus;
    public int cpaBonus = 0;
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
        if (hasFromLevel) {
            // Tag byte plus varint: fromLevel 5 takes 1 + 1 = 2 bytes, 300 takes 1 + 2 = 3, and a
            // negative int32 is sign-extended to 64 bits and takes 1 + 10 = 11.
            size += CodedOutputStreamMicro.computeInt32Size(1, fromLevel);
        }
        if (hasToLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(2, toLevel);
        }
        if (hasFourHourBonus) {
            size += CodedOutputStreamMicro.computeInt32Size(3, fourHourBonus);
        }
        if (hasDailyBonus) {
            size += CodedOutputStreamMicro.computeInt32Size(4, dailyBonus);
        }
        if (hasCpaBonus) {
            size += CodedOutputStreamMicro.computeInt32Size(5, cpaBonus);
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
                // Tags are field number times 8 plus wire type 0 (varint): 8, 16, 24, 32 and 40
                // are fields 1 to 5.
                case 8: {
                    int value = input.readInt32();
                    hasFromLevel = true;
                    this.fromLevel = value;
                    break;
                }
                case 16: {
                    int value = input.readInt32();
                    hasToLevel = true;
                    this.toLevel = value;
                    break;
                }
                case 24: {
                    int value = input.readInt32();
                    hasFourHourBonus = true;
                    this.fourHourBonus = value;
                    break;
                }
                case 32: {
                    int value = input.readInt32();
                    hasDailyBonus = true;
                    this.dailyBonus = value;
                    break;
                }
                case 40: {
                    int value = input.readInt32();
                    hasCpaBonus = true;
                    this.cpaBonus = value;
                    break;
                }
                // Unknown tags are passed to parseUnknownField; a false return stops reading and
                // returns the partly filled message.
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
        // Fields are written in field-number order, the same order getSerializedSize counts them
        // in.
        if (hasFromLevel) {
            output.writeInt32(1, fromLevel);
        }
        if (hasToLevel) {
            output.writeInt32(2, toLevel);
        }
        if (hasFourHourBonus) {
            output.writeInt32(3, fourHourBonus);
        }
        if (hasDailyBonus) {
            output.writeInt32(4, dailyBonus);
        }
        if (hasCpaBonus) {
            output.writeInt32(5, cpaBonus);
        }
    }
}
