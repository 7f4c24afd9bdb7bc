/*
 * Encodes and decodes a protobuf-micro message with an optional RegistrationResult in field 1 and
 * an optional string in field 2, each with a has-flag. getSerializedSize adds up only the flagged
 * fields and stores the total, which getCachedSize reuses and computes on first use. mergeFrom
 * reads tags until end of input, or until parseUnknownField returns false. writeTo emits the
 * flagged fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RegistrationReply extends MessageMicro {
    public boolean hasResult;
    public RegistrationResult result;
    public boolean hasField2;
    public String field2 = "";
    /**
     * -1 until getSerializedSize first runs. Later changes to the fields are not reflected until
     * it runs again.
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
        int size;
        if (hasResult) {
            // Field 1 is counted first, so the running total starts from its size, or from 0 when
            // it is absent.
            size = CodedOutputStreamMicro.computeEnumSize(1, result.value);
        } else {
            size = 0;
        }
        if (hasField2) {
            size += CodedOutputStreamMicro.computeStringSize(2, field2);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tag 8 is field 1 as a varint (1<<3 | 0), and 18 is field 2 as a length-delimited
            // string (2<<3 | 2). A tag of 0 means end of input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                RegistrationResult parsed;
                // Wire numbers map to constants by hand: 1 to 6 and 8 to 16 are known. 7 or any
                // other number yields null, so the value is dropped and hasResult keeps its
                // earlier state. Reading 8 sets CAPTCHA_REQUIRED, while reading 7 changes nothing.
                // writeTo sends result.value, so this table must stay in step with those values.
                switch (input.readEnum()) {
                case 1:
                    parsed = RegistrationResult.OK;
                    break;
                case 2:
                    parsed = RegistrationResult.REGISTRATION_SUCCESSFUL;
                    break;
                case 3:
                    parsed = RegistrationResult.USER_ALREADY_EXISTS;
                    break;
                case 4:
                    parsed = RegistrationResult.EMAIL_INVALID;
                    break;
                case 5:
                    parsed = RegistrationResult.CAPTCHA_INVALID;
                    break;
                case 6:
                    parsed = RegistrationResult.INVALID_NICKNAME;
                    break;
                case 8:
                    parsed = RegistrationResult.CAPTCHA_REQUIRED;
                    break;
                case 9:
                    parsed = RegistrationResult.USER_NOT_FOUND;
                    break;
                case 10:
                    parsed = RegistrationResult.USER_IS_REGISTERED;
                    break;
                case 11:
                    parsed = RegistrationResult.REGISTRATION_NOT_FOUND;
                    break;
                case 12:
                    parsed = RegistrationResult.REGISTRATION_CONFIRMED;
                    break;
                case 13:
                    parsed = RegistrationResult.REGISTRATION_NOT_CONFIRMED;
                    break;
                case 14:
                    parsed = RegistrationResult.NICKNAME_ALREADY_EXISTS;
                    break;
                case 15:
                    parsed = RegistrationResult.UNABLE_SEND_PASSWORD;
                    break;
                case 16:
                    parsed = RegistrationResult.SEND_PASSWORD_LIMIT_REACHED;
                    break;
                default:
                    parsed = null;
                    break;
                }
                if (parsed != null) {
                    hasResult = true;
                    result = parsed;
                }
            } else if (tag == 18) {
                String value = input.readString();
                hasField2 = true;
                field2 = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes only flagged fields, matching what getSerializedSize counted.
        if (hasResult) {
            output.writeEnum(1, result.value);
        }
        if (hasField2) {
            output.writeString(2, field2);
        }
    }
}
