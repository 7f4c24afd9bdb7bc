/*
 * Encodes and decodes a message of a 64-bit table id, a 32-bit place number and two booleans,
 * fields 1 to 4, all varints, in the protobuf micro wire format. Presence is tracked apart from
 * value, so a false boolean with its flag set is still written. getSerializedSize and writeTo
 * follow the same flags, and getCachedSize reuses the last computed total.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PlayerStateResponse extends MessageMicro {
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasPlaceNumber;
    public int placeNumber = 0;
    public boolean hasSitOut;
    public boolean sitOut = false;
    public boolean hasSitOutFlag;
    public boolean sitOutFlag = false;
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
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasPlaceNumber) {
            // A negative placeNumber is sign-extended to a 10-byte varint, so it takes 11 bytes
            // with the tag, against 2 for values 0 to 127.
            size += CodedOutputStreamMicro.computeInt32Size(2, placeNumber);
        }
        if (hasSitOut) {
            // A bool is one tag byte plus one value byte, 2 in all, whether it is true or false.
            size += CodedOutputStreamMicro.computeBoolSize(3, sitOut);
        }
        if (hasSitOutFlag) {
            size += CodedOutputStreamMicro.computeBoolSize(4, sitOutFlag);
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
                // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0, and the last
                // occurrence of each wins.
                case 8:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                case 16:
                    placeNumber = input.readInt32();
                    hasPlaceNumber = true;
                    break;
                case 24:
                    sitOut = input.readBool();
                    hasSitOut = true;
                    break;
                case 32:
                    sitOutFlag = input.readBool();
                    hasSitOutFlag = true;
                    break;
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
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasPlaceNumber) {
            output.writeInt32(2, placeNumber);
        }
        if (hasSitOut) {
            output.writeBool(3, sitOut);
        }
        if (hasSitOutFlag) {
            output.writeBool(4, sitOutFlag);
        }
    }
}
