/*
 * Protobuf micro response to a table info request: operation result (1), table details (2) and
 * table info (3), each an optional nested message. Size and writing follow the has flags in field
 * order, and mergeFrom builds a fresh nested message for each occurrence it reads.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TableInfoResponse extends MessageMicro {
    public boolean hasOperationInfo;
    public OperationInfo operationInfo = null;
    public boolean hasTableDetails;
    public TableDetails tableDetails = null;
    public boolean hasTableInfo;
    public TableInfo tableInfo = null;
    /**
     * -1 until getSerializedSize has run.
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
        if (hasOperationInfo) {
            // Each nested message costs a tag byte, a length varint and its own size, so a part
            // whose flag is unset adds nothing.
            size += CodedOutputStreamMicro.computeMessageSize(1, operationInfo);
        }
        if (hasTableDetails) {
            size += CodedOutputStreamMicro.computeMessageSize(2, tableDetails);
        }
        if (hasTableInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(3, tableInfo);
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
                // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2 (length-delimited); a
                // repeated field replaces the earlier message rather than merging.
                case 10: {
                    OperationInfo v = new OperationInfo();
                    input.readMessage(v);
                    operationInfo = v;
                    hasOperationInfo = true;
                    break;
                }
                case 18: {
                    TableDetails v = new TableDetails();
                    input.readMessage(v);
                    tableDetails = v;
                    hasTableDetails = true;
                    break;
                }
                case 26: {
                    TableInfo v = new TableInfo();
                    input.readMessage(v);
                    tableInfo = v;
                    hasTableInfo = true;
                    break;
                }
                default:
                    // Parsing stops early, keeping what was read, if an unknown field cannot be
                    // skipped.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // The has flag, not a non-null field, decides what is written.
        if (hasOperationInfo) {
            output.writeMessage(1, operationInfo);
        }
        if (hasTableDetails) {
            output.writeMessage(2, tableDetails);
        }
        if (hasTableInfo) {
            output.writeMessage(3, tableInfo);
        }
    }
}
