/*
 * Reads and writes a response of three optional fields: a 64-bit table id as field 1, and two
 * embedded messages, an OperationInfo as field 2 and a TableSetting as field 3. getSerializedSize
 * caches its sum in cachedSize, which getCachedSize fills on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SessionParameterResponse extends MessageMicro {
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasOperationInfo;
    public OperationInfo operationInfo = null;
    public boolean hasParameter;
    public TableSetting parameter = null;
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
            // The size is a varint: a tableId of 300 takes 2 bytes, plus the tag byte, 3 in all. A
            // negative id always takes the full 10 bytes plus the tag.
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasOperationInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, operationInfo);
        }
        if (hasParameter) {
            size += CodedOutputStreamMicro.computeMessageSize(3, parameter);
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
                // Tag 8 is field 1 as a varint. Tags 18 and 26 are fields 2 and 3,
                // length-delimited, each parsed into a fresh object, so a repeat replaces rather
                // than merges.
                case 8:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                case 18: {
                    OperationInfo v = new OperationInfo();
                    input.readMessage(v);
                    operationInfo = v;
                    hasOperationInfo = true;
                    break;
                }
                case 26: {
                    TableSetting v = new TableSetting();
                    input.readMessage(v);
                    parameter = v;
                    hasParameter = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; a false from parseUnknownField ends parsing with
                    // the fields read so far.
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
        if (hasOperationInfo) {
            output.writeMessage(2, operationInfo);
        }
        if (hasParameter) {
            output.writeMessage(3, parameter);
        }
    }
}
