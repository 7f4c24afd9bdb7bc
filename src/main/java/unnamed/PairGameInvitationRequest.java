/*
 * Protobuf-micro message with an int32 id in field 1 and an InvitationOperation enum in field 2,
 * each gated by its has flag. getSerializedSize and writeTo test the same conditions, so the
 * computed size matches the bytes written. mergeFrom reads tags until the input ends. The variant
 * is stored at construction and the wire code never reads it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PairGameInvitationRequest extends MessageMicro {
    /** Which request this instance stands for; the wire form is the same for all. */
    public final int variant;
    public boolean hasId;
    public int id = 0;
    public boolean hasOperation;
    public InvitationOperation operation = null;
    /**
     * -1 means not yet computed. getCachedSize fills it once, and only getSerializedSize refreshes
     * it after fields change.
     */
    public int cachedSize = -1;

    public PairGameInvitationRequest(int variant) {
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
        if (hasId) {
            // Costs a tag byte plus a varint: id 5 takes 2 bytes, while a negative id takes a
            // 10-byte varint, 11 bytes in all.
            size += CodedOutputStreamMicro.computeInt32Size(1, id);
        }
        if (hasOperation && operation != null) {
            size += CodedOutputStreamMicro.computeEnumSize(2, operation.getNumber());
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
                // Tag 8 is field 1 as a varint; a repeat overwrites the earlier id.
                case 8:
                    id = input.readInt32();
                    hasId = true;
                    break;
                case 16: {
                    // A number for which fromValue returns null is read and dropped, so operation
                    // and hasOperation stay as they were.
                    InvitationOperation v = InvitationOperation.fromValue(input.readEnum());
                    if (v != null) {
                        operation = v;
                        hasOperation = true;
                    }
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
        if (hasId) {
            output.writeInt32(1, id);
        }
        if (hasOperation && operation != null) {
            output.writeEnum(2, operation.getNumber());
        }
    }
}
