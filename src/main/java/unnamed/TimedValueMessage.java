/*
 * Protobuf-micro message with two optional fields: an int64 value as field 1 and an embedded
 * DetailsMessage as field 2. Each field has a has-flag that controls sizing and writing and
 * records whether it was present after parsing. cachedSize starts at -1, so getCachedSize computes
 * it on the first call, while getSerializedSize always recomputes and stores it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TimedValueMessage extends MessageMicro {
    public long value;
    public boolean hasValue;
    public boolean hasDetails;
    public DetailsMessage details;
    public int cachedSize;

    public TimedValueMessage() {
        super();
        this.value = 0L;
        this.details = null;
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int cachedSize = 0;

        if (this.hasValue) {
            // The size counts the tag plus the varint; a negative value takes the full ten varint
            // bytes.
            cachedSize += CodedOutputStreamMicro.computeInt64Size(1, this.value);
        }

        if (this.hasDetails) {
            cachedSize += CodedOutputStreamMicro.computeMessageSize(2, this.details);
        }

        this.cachedSize = cachedSize;
        return cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of the input.
            if (tag == 0) {
                return this;
            }

            // Tag 8 is field 1 as a varint ((1 << 3) | 0); tag 18 is field 2 as length-delimited
            // ((2 << 3) | 2).
            if (tag != 8) {
                if (tag == 18) {
                    // A fresh message is built for each occurrence, so a repeated field 2 replaces
                    // the previous one rather than merging with it.
                    final DetailsMessage parsed = new DetailsMessage(1);
                    input.readMessage(parsed);
                    this.hasDetails = true;
                    this.details = parsed;
                    continue;
                }

                if (!this.parseUnknownField(input, tag)) {
                    // When parseUnknownField refuses a tag, the loop ends and the message is
                    // returned as parsed so far.
                    break;
                }

                continue;
            }

            final long value = input.readInt64();
            this.hasValue = true;
            this.value = value;
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasValue) {
            output.writeInt64(1, this.value);
        }

        if (this.hasDetails) {
            output.writeMessage(2, this.details);
        }
    }
}
