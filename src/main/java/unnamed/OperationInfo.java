/*
 * Protobuf-micro message holding an operation's outcome: an optional ResultCode enum as field 1
 * and an optional error string as field 2. A presence flag for each field decides whether it is
 * sized and written. getSerializedSize stores its result in cachedSize, which getCachedSize then
 * reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OperationInfo extends MessageMicro {
    public boolean hasResult;
    public ResultCode code = null;
    public boolean isError;
    public String errorMessage = "";
    /**
     * -1 means the size has not been computed yet; getCachedSize computes it on first use.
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
        // The enum counts only when its flag is set and code is non-null, matching the check in
        // writeTo.
        if (hasResult && code != null) {
            size += CodedOutputStreamMicro.computeEnumSize(1, code.getNumber());
        }
        if (isError) {
            size += CodedOutputStreamMicro.computeStringSize(2, errorMessage);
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
                // Tag 8 is field 1 with varint wire type (1<<3 | 0). An enum number that
                // ResultCode does not know is read and dropped, leaving code and hasResult
                // unchanged.
                case 8: {
                    ResultCode v = ResultCode.forNumber(input.readEnum());
                    if (v != null) {
                        code = v;
                        hasResult = true;
                    }
                    break;
                }
                // Tag 18 is field 2 with length-delimited wire type (2<<3 | 2).
                case 18:
                    errorMessage = input.readString();
                    isError = true;
                    break;
                default:
                    // When parseUnknownField returns false, parsing stops and the message is
                    // returned with the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult && code != null) {
            output.writeEnum(1, code.getNumber());
        }
        if (isError) {
            output.writeString(2, errorMessage);
        }
    }
}
