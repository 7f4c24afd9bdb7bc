/*
 * Protocol buffer micro message carrying an optional int64 tableId (field 1) and a string login
 * (field 2). Each has a has flag, and only fields whose flag is set are counted and written, so
 * setting tableId without hasTableId sends nothing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TablePasswordRequest extends MessageMicro {
    /** Which request this instance stands for; the wire form is the same for all. */
    public final int variant;
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasLogin;
    public String login = "";
    public int cachedSize = -1;

    public TablePasswordRequest(int variant) {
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
            // A tableId of 300 takes a one-byte tag and a two-byte varint, 3 bytes in all; a
            // negative id takes 11.
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasLogin) {
            size += CodedOutputStreamMicro.computeStringSize(2, login);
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
                // Tag 8 is field 1 as a varint and 18 is field 2 length-delimited; reading a field
                // sets its has flag so that it is written back.
                case 8:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                case 18:
                    login = input.readString();
                    hasLogin = true;
                    break;
                default:
                    // Unknown fields are skipped; false stops the parse with the fields read so
                    // far.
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
        if (hasLogin) {
            output.writeString(2, login);
        }
    }
}
