/*
 * Protocol-buffer message for the micro runtime with five optional fields: a nested PayloadMessage
 * (field 1), the int64 values total and count (fields 2 and 3), and MessageType and MessageState
 * enums (fields 4 and 5). mergeFrom sets each field together with its has* flag. getSerializedSize
 * and writeTo check those flags, so only fields that are present are sized and written, in
 * field-number order. getSerializedSize stores its total in cachedSize, which getCachedSize
 * returns, computing it first while it is still negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EnumMessage extends MessageMicro {
    /**
     * -1 means the size is not yet computed. Only getSerializedSize updates it, so changing a
     * field after sizing leaves getCachedSize returning the old size until getSerializedSize runs
     * again.
     */
    public int cachedSize = -1;
    public long count = 0;
    public boolean hasCount;
    public boolean hasMessage;
    public boolean hasState;
    public boolean hasTotal;
    public boolean hasType;
    public PayloadMessage message = null;
    public MessageState state;
    public long total = 0;
    public MessageType type;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasMessage) {
            i = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.message);
        }
        if (this.hasTotal) {
            i += CodedOutputStreamMicro.computeInt64Size(2, this.total);
        }
        if (this.hasCount) {
            i += CodedOutputStreamMicro.computeInt64Size(3, this.count);
        }
        if (this.hasType) {
            i += CodedOutputStreamMicro.computeEnumSize(4, this.type.value);
        }
        if (this.hasState) {
            i += CodedOutputStreamMicro.computeEnumSize(5, this.state.value);
        }
        this.cachedSize = i;
        return i;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number times 8 plus the wire type. 10 is field 1 with wire type 2
            // (length-delimited); 16, 24, 32 and 40 are fields 2 to 5 as varints.
            int tag = input.readTag();
            // readTag yields 0 at the end of the input, which ends the merge.
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // Each occurrence of field 1 replaces message with a freshly parsed object rather
                // than merging into the existing one.
                PayloadMessage payloadMessage = new PayloadMessage();
                input.readMessage(payloadMessage);
                this.hasMessage = true;
                this.message = payloadMessage;
            } else if (tag == 16) {
                long value = input.readInt64();
                this.hasTotal = true;
                this.total = value;
            } else if (tag == 24) {
                long value = input.readInt64();
                this.hasCount = true;
                this.count = value;
            } else if (tag == 32) {
                // An enum number that fromValue doesn't map is consumed and dropped, leaving type
                // and hasType as they were.
                MessageType messageType = MessageType.fromValue(input.readEnum());
                if (messageType != null) {
                    this.hasType = true;
                    this.type = messageType;
                }
            } else if (tag == 40) {
                MessageState messageState = MessageState.fromValue(input.readEnum());
                if (messageState != null) {
                    this.hasState = true;
                    this.state = messageState;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes the same fields, in the same order, that getSerializedSize counts, so the two
        // methods must change together for the cached size to match the output.
        if (this.hasMessage) {
            output.writeMessage(1, this.message);
        }
        if (this.hasTotal) {
            output.writeInt64(2, this.total);
        }
        if (this.hasCount) {
            output.writeInt64(3, this.count);
        }
        if (this.hasType) {
            output.writeEnum(4, this.type.value);
        }
        if (this.hasState) {
            output.writeEnum(5, this.state.value);
        }
    }
}
