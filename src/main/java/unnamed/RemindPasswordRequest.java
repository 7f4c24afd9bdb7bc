/*
 * Holds the e-mail of a password reminder as a one-field protobuf-micro message: setEmail marks
 * the field present, getSerializedSize and writeTo emit it only when present, and mergeFrom fills
 * it back from the wire.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Registration service request (method 3): send a password reminder to the account's e-mail
 * (field 1). The server answers with a RegistrationReply.
 */
public final class RemindPasswordRequest extends MessageMicro {
    public boolean hasEmail;
    public String email = "";
    public int cachedSize = -1;

    public RemindPasswordRequest setEmail(String value) {
        hasEmail = true;
        email = value;
        return this;
    }

    @Override
    public final int getCachedSize() {
        // -1 means never measured; setEmail does not reset the cache, so a size taken before a
        // later change stays until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = hasEmail ? CodedOutputStreamMicro.computeStringSize(1, email) : 0;
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tag 10 is field 1 with wire type 2 (length-delimited), (1 << 3) | 2; when field 1
            // appears twice, the last value is kept.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                setEmail(input.readString());
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasEmail) {
            output.writeString(1, email);
        }
    }
}
