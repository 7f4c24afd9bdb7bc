/*
 * Field 1 is an enum kept as a PaymentResultCode, field 2 a string. Both size and write require
 * the flag and a non-null code, so setting only hasResultCode writes nothing for field 1.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Result of a payment operation: a code and, on failure, the server's message. */
public final class PaymentOperationResultProto extends MessageMicro {
    public boolean hasResultCode;
    public PaymentResultCode resultCode = null;
    public boolean hasErrorMessage;
    public String errorMessage = "";
    /**
     * -1 until computed; getCachedSize then reuses it.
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
        if (hasResultCode && resultCode != null) {
            size += CodedOutputStreamMicro.computeEnumSize(1, resultCode.getNumber());
        }
        if (hasErrorMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, errorMessage);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 as a varint, tag 18 is field 2 length-delimited, and 0 ends the
            // input.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // A number that forNumber does not know is dropped without setting the flag,
                    // so any earlier code stays. For example, 5 gives null and is skipped, while 2
                    // sets ORDER_NOT_FOUND.
                    PaymentResultCode v = PaymentResultCode.forNumber(input.readEnum());
                    if (v != null) {
                        resultCode = v;
                        hasResultCode = true;
                    }
                    break;
                }
                case 18:
                    errorMessage = input.readString();
                    hasErrorMessage = true;
                    break;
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
        if (hasResultCode && resultCode != null) {
            output.writeEnum(1, resultCode.getNumber());
        }
        if (hasErrorMessage) {
            output.writeString(2, errorMessage);
        }
    }
}
