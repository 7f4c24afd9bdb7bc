/*
 * Protobuf micro request with three optional fields: a table id, a byte payload and flags. Each is
 * guarded by its has-flag, so only set fields are sized, written and counted.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TableDataRequest extends MessageMicro {
    /** Which request this instance stands for; the wire form is the same for all. */
    public final int variant;
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasData;
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    public boolean hasFlags;
    public long flags = 0L;
    /**
     * Holds the last getSerializedSize result; minus one means not yet computed.
     */
    public int cachedSize = -1;

    public TableDataRequest(int variant) {
        this.variant = variant;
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
        if (hasTableId) {
            // A set tableId of 5 costs 2 bytes, one for tag 8 and one for the varint; a negative
            // id takes the full 10-byte varint plus the tag.
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasData) {
            // Bytes cost a tag, a length varint and the payload, so the empty default still adds 2
            // bytes once hasData is set.
            size += CodedOutputStreamMicro.computeBytesSize(2, data);
        }
        if (hasFlags) {
            size += CodedOutputStreamMicro.computeInt64Size(3, flags);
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
                // Tags are field << 3 | wire type: 8 is field 1 varint, 18 is field 2
                // length-delimited, 24 is field 3 varint.
                case 8:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                case 18:
                    data = input.readBytes();
                    hasData = true;
                    break;
                case 24:
                    flags = input.readInt64();
                    hasFlags = true;
                    break;
                default:
                    // An unknown tag is handed to parseUnknownField; when it returns false,
                    // reading stops and the fields read so far stay.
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
        if (hasData) {
            output.writeBytes(2, data);
        }
        if (hasFlags) {
            output.writeInt64(3, flags);
        }
    }
}
