/*
 * A protobuf micro message with three optional fields: a nested ErrorInfo at field 1, and int32
 * count and offset at fields 2 and 3. Each field's has-flag decides whether it is sized and
 * written, and parsing sets the flag. getSerializedSize computes the size and caches it for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CustomSizeMessage extends MessageMicro {
    public boolean hasMessage;
    public ErrorInfo message;
    // int count
    public boolean hasCount;
    public int count;
    // int offset
    public boolean hasOffset;
    public int offset;

    /**
     * -1 means not yet computed; any real size is zero or more.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // getSerializedSize runs only when nothing is cached; later calls return the stored size
        // even if fields changed, until getSerializedSize is called again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeMessageSize(1, message);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(2, count);
        }
        if (hasOffset) {
            size += CodedOutputStreamMicro.computeInt32Size(3, offset);
        }
        cachedSize = size;
        return size;
    }
    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro codedInputStream) throws IOException {
        while (true) {
            // A tag is field number times 8 plus wire type: 10 is field 1 length-delimited, 16 is
            // field 2 varint and 24 is field 3 varint; 0 marks end of input.
            int tag = codedInputStream.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // A fresh ErrorInfo is filled for each occurrence, so a repeated field 1 keeps
                // only the last one.
                ErrorInfo temp = new ErrorInfo(1, false);
                codedInputStream.readMessage(temp);
                hasMessage = true;
                message = temp;
                continue;
            }
            if (tag == 16) {
                count = codedInputStream.readInt32();
                hasCount = true;
                continue;
            }
            if (tag == 24) {
                offset = codedInputStream.readInt32();
                hasOffset = true;
                continue;
            }
            // Other tags are skipped by the library; if it reports false, parsing stops and keeps
            // the fields read so far.
            if (!parseUnknownField(codedInputStream, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro codedOutputStream) throws IOException {
        // Fields are written in field-number order and only when flagged, matching what
        // getSerializedSize counted.
        if (hasMessage) {
            codedOutputStream.writeMessage(1, this.message);
        }
        if (hasCount) {
            codedOutputStream.writeInt32(2, this.count);
        }
        if (hasOffset) {
            codedOutputStream.writeInt32(3, this.offset);
        }
    }

}
