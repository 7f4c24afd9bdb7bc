/*
 * The answer to an add-buy-in call: a table id, operation info, a buy-in amount and two flags,
 * each optional with its own has flag. Sizing, writing and reading all go by field numbers 1 to 5.
 * A field is emitted whenever its flag is set, even if it holds the default, so hasBuyIn with
 * buyIn 0 still writes field 3.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AddBuyInResponse extends MessageMicro {
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasOperationInfo;
    public OperationInfo operationInfo = null;
    public boolean hasBuyIn;
    public long buyIn = 0L;
    public boolean hasDeferred;
    public boolean deferred = false;
    public boolean hasAutoBuyin;
    public boolean autoBuyin = false;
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
        // Example: tableId 5 alone gives 2 bytes, one for tag 8 and one for the varint 5. A
        // negative int64 takes a 10-byte varint plus the tag.
        int size = 0;
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasOperationInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, operationInfo);
        }
        if (hasBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(3, buyIn);
        }
        if (hasDeferred) {
            size += CodedOutputStreamMicro.computeBoolSize(4, deferred);
        }
        if (hasAutoBuyin) {
            size += CodedOutputStreamMicro.computeBoolSize(5, autoBuyin);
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
                // Varint tags are the field number shifted left by 3 with wire type 0, so 8, 24,
                // 32 and 40 are fields 1, 3, 4 and 5. Tag 18 is field 2, length-delimited.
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
                case 24:
                    buyIn = input.readInt64();
                    hasBuyIn = true;
                    break;
                case 32:
                    deferred = input.readBool();
                    hasDeferred = true;
                    break;
                case 40:
                    autoBuyin = input.readBool();
                    hasAutoBuyin = true;
                    break;
                // Any other tag is skipped. When parseUnknownField returns false, reading stops
                // and the fields read so far are kept.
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
        // Fields are written in ascending number, the same order getSerializedSize counts them in.
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasOperationInfo) {
            output.writeMessage(2, operationInfo);
        }
        if (hasBuyIn) {
            output.writeInt64(3, buyIn);
        }
        if (hasDeferred) {
            output.writeBool(4, deferred);
        }
        if (hasAutoBuyin) {
            output.writeBool(5, autoBuyin);
        }
    }
}
