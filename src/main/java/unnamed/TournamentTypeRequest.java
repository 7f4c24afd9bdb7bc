package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TournamentTypeRequest extends MessageMicro {
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasType;
    public TournamentOperationType type = null;
    public final int kind;
    public int cachedSize = -1;

    public TournamentTypeRequest(int kind) {
        this.kind = kind;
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
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasType) {
            size += CodedOutputStreamMicro.computeEnumSize(2, type.getNumber());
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
                    long value = input.readInt64();
                    hasTableId = true;
                    this.tableId = value;
                    break;
                }
                case 16: {
                    TournamentOperationType value = TournamentOperationType.forNumber(input.readEnum());
                    if (value == null) {
                        break;
                    }
                    hasType = true;
                    this.type = value;
                    break;
                }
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
        if (hasType) {
            output.writeEnum(2, type.getNumber());
        }
    }
}
