/*
 * Protobuf-micro message with four optional fields: name as 1, timestamp as 2, count as 3 and note
 * as 4. Each field has a has-flag that is set on parse and checked on size and write, so a field
 * counts as present only if its flag is set, even when it holds its default. getSerializedSize
 * stores its result in cachedSize, which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessage3 extends MessageMicro {

    public boolean hasName;
    public String name = "";
    public long timestamp = 0L;
    public boolean hasTimestamp;
    public int count = 0;
    public boolean hasCount;
    public String note = "";
    public boolean hasNote;
    /**
     * -1 means the size has not been computed yet.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed lazily; after a field changes, the cache stays stale until
        // getSerializedSize is called again.
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasName) size += CodedOutputStreamMicro.computeStringSize(1, name);
        if (hasTimestamp) size += CodedOutputStreamMicro.computeInt64Size(2, timestamp);
        if (hasCount) size += CodedOutputStreamMicro.computeInt32Size(3, count);
        if (hasNote) size += CodedOutputStreamMicro.computeStringSize(4, note);
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input.
            if (tag == 0) break;
            // Each tag is the field number shifted left by 3, OR'd with the wire type: 10 is field
            // 1 length-delimited, 16 field 2 varint, 24 field 3 varint, 34 field 4
            // length-delimited.
            if (tag == 10) {
                String n = input.readString();
                hasName = true;
                name = n;
            } else if (tag == 16) {
                long t = input.readInt64();
                hasTimestamp = true;
                timestamp = t;
            } else if (tag == 24) {
                int c = input.readInt32();
                hasCount = true;
                count = c;
            } else if (tag == 34) {
                String note2 = input.readString();
                hasNote = true;
                note = note2;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order and must match the set counted by
        // getSerializedSize. For example, hasCount with count 0 still writes field 3.
        if (hasName) output.writeString(1, name);
        if (hasTimestamp) output.writeInt64(2, timestamp);
        if (hasCount) output.writeInt32(3, count);
        if (hasNote) output.writeString(4, note);
    }
}
