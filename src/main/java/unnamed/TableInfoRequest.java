/*
 * Protobuf micro request for one table's information: the table id plus three boolean flags
 * choosing whether to return the current state, the params and the members. Each field is sized,
 * written and parsed only under its has flag, so an explicit false differs on the wire from an
 * unset flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TableInfoRequest extends MessageMicro {
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasGetCurrentTableState;
    public boolean getCurrentTableState = false;
    public boolean hasGetTableParams;
    public boolean getTableParams = false;
    public boolean hasGetTableMembers;
    public boolean getTableMembers = false;
    /**
     * Cached byte count; -1 until computed.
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
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        // A set flag counts even when the value is false: 2 bytes, a tag plus a one-byte bool;
        // with tableId 5 and getTableParams set the total is 4 bytes.
        if (hasGetCurrentTableState) {
            size += CodedOutputStreamMicro.computeBoolSize(2, getCurrentTableState);
        }
        if (hasGetTableParams) {
            size += CodedOutputStreamMicro.computeBoolSize(3, getTableParams);
        }
        if (hasGetTableMembers) {
            size += CodedOutputStreamMicro.computeBoolSize(4, getTableMembers);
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
                // Tags are field << 3 with wire type 0: 8, 16, 24 and 32 for fields 1 to 4.
                case 8:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                case 16:
                    // readBool gives true for any nonzero varint.
                    getCurrentTableState = input.readBool();
                    hasGetCurrentTableState = true;
                    break;
                case 24:
                    getTableParams = input.readBool();
                    hasGetTableParams = true;
                    break;
                case 32:
                    getTableMembers = input.readBool();
                    hasGetTableMembers = true;
                    break;
                default:
                    // An unknown tag that cannot be skipped ends the parse early.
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
        // Writing follows field order 1 to 4, the same as getSerializedSize, so the cached size
        // matches the written bytes.
        if (hasGetCurrentTableState) {
            output.writeBool(2, getCurrentTableState);
        }
        if (hasGetTableParams) {
            output.writeBool(3, getTableParams);
        }
        if (hasGetTableMembers) {
            output.writeBool(4, getTableMembers);
        }
    }
}
