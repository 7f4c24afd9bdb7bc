package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TournamentTableResponse extends MessageMicro {
    public boolean hasStatus;
    public OperationStatus status = null;
    public boolean hasTableInfo;
    public TableData tableInfo = null;
    public int cachedSize = -1;

    /** Table info of a tournament; no caller reads its fields yet. */
    public static final class TableData extends MessageMicro {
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
        }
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
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasTableInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, tableInfo);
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
                case 10: {
                    OperationStatus value = new OperationStatus();
                    input.readMessage(value);
                    hasStatus = true;
                    this.status = value;
                    break;
                }
                case 18: {
                    TableData value = new TableData();
                    input.readMessage(value);
                    hasTableInfo = true;
                    this.tableInfo = value;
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
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasTableInfo) {
            output.writeMessage(2, tableInfo);
        }
    }
}
