/*
 * Micro-protobuf message pairing a string key (field 1) with a string value (field 2). A field is
 * counted and written only when its has-flag is set, so an empty string with its flag set still
 * goes on the wire, while an unset one is left out. mergeFrom sets the flag for each field it
 * reads, and a later occurrence overwrites an earlier one.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PaymentDataParametersProto extends MessageMicro {
    public boolean hasKey;
    public String key = "";
    public boolean hasValue;
    public String value = "";
    /**
     * Stays -1 until getSerializedSize runs; after that, getCachedSize returns the stored number
     * even if key or value change.
     */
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
        if (hasKey) {
            size += CodedOutputStreamMicro.computeStringSize(1, key);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags 10 and 18 are fields 1 and 2, both length-delimited; 0 ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    String value = input.readString();
                    hasKey = true;
                    this.key = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    hasValue = true;
                    this.value = value;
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
        if (hasKey) {
            output.writeString(1, key);
        }
        if (hasValue) {
            output.writeString(2, value);
        }
    }
}
