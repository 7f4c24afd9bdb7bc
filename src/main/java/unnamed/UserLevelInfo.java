/*
 * Holds three optional int32 fields of a protocol buffer message, level (1), progress (2) and
 * bonus (3), each with a has-flag. mergeFrom sets a flag when its tag arrives, and
 * getSerializedSize and writeTo count and write a field only when its flag is set, so a value
 * assigned without its flag is never sent.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class UserLevelInfo extends MessageMicro {
    public boolean hasLevel;
    public int level = 0;
    /** Progress to the next level, 0..100 (field 2). */
    public boolean hasProgress;
    public int progress = 0;
    /** The chips bonus of a level just reached (field 3). */
    public boolean hasBonus;
    public int bonus = 0;
    /**
     * -1 means no size computed yet; once set, getCachedSize keeps returning it after fields
     * change, until getSerializedSize runs again.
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
        if (hasLevel) {
            // Example: level 5 costs one tag byte plus one varint byte, 2 bytes; level 300 needs
            // two varint bytes, 3 in all.
            size += CodedOutputStreamMicro.computeInt32Size(1, level);
        }
        if (hasProgress) {
            size += CodedOutputStreamMicro.computeInt32Size(2, progress);
        }
        if (hasBonus) {
            size += CodedOutputStreamMicro.computeInt32Size(3, bonus);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are field number times 8 plus wire type 0 for varints, so 8, 16 and 24 are
            // fields 1, 2 and 3; 0 ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.readInt32();
                    hasLevel = true;
                    this.level = value;
                    break;
                }
                case 16:
                    hasProgress = true;
                    progress = input.readInt32();
                    break;
                case 24:
                    hasBonus = true;
                    bonus = input.readInt32();
                    break;
                default:
                    // Any other tag goes to parseUnknownField; when it returns false, reading
                    // stops with the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasLevel) {
            output.writeInt32(1, level);
        }
        if (hasProgress) {
            output.writeInt32(2, progress);
        }
        if (hasBonus) {
            output.writeInt32(3, bonus);
        }
    }
}
