/*
 * Protocol buffer micro message with five optional fields: field 1 is an ErrorInfo message, fields
 * 2 and 4 are int32, field 3 is a string and field 5 is an int64. A field is sized and written
 * only when its has-flag is set, and mergeFrom sets the value and its flag together for every
 * recognised tag. getSerializedSize stores its result in cachedSize, which getCachedSize then
 * returns without recomputing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TableEventMessage extends MessageMicro {
    public boolean hasMove;
    public boolean hasCount;
    public boolean hasText;
    public boolean hasCode;
    public boolean hasTimestamp;
    public ErrorInfo move = null;
    public int count = 0;
    public String text = "";
    public int code = 0;
    public long timestamp = 0L;

    /**
     * -1 means the size has not been computed yet.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasMove) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.move);
        }
        if (this.hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.count);
        }
        if (this.hasText) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.text);
        }
        if (this.hasCode) {
            size += CodedOutputStreamMicro.computeInt32Size(4, this.code);
        }
        if (this.hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(5, this.timestamp);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number times 8 plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited, 32 is field
            // 4 varint and 40 is field 5 varint.
            if (tag == 10) {
                // A new ErrorInfo is parsed for each occurrence, so a repeated field 1 replaces
                // the earlier one instead of merging with it.
                ErrorInfo messageMicro = new ErrorInfo(1, false);
                input.readMessage(messageMicro);
                this.hasMove = true;
                this.move = messageMicro;
            } else if (tag == 16) {
                int count = input.readInt32();
                this.hasCount = true;
                this.count = count;
            } else if (tag == 26) {
                String text = input.readString();
                this.hasText = true;
                this.text = text;
            } else if (tag == 32) {
                int code = input.readInt32();
                this.hasCode = true;
                this.code = code;
            } else if (tag == 40) {
                long timestamp = input.readInt64();
                this.hasTimestamp = true;
                this.timestamp = timestamp;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, the same order in which getSerializedSize
        // counts them.
        if (this.hasMove) {
            output.writeMessage(1, this.move);
        }
        if (this.hasCount) {
            output.writeInt32(2, this.count);
        }
        if (this.hasText) {
            output.writeString(3, this.text);
        }
        if (this.hasCode) {
            output.writeInt32(4, this.code);
        }
        if (this.hasTimestamp) {
            output.writeInt64(5, this.timestamp);
        }
    }
}
