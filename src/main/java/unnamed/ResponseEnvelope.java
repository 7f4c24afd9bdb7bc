package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * What the server sends a client service that has no envelope class of its own: one message in the
 * field given by the service's table (the answer to a request travels in the field number of that
 * request in the service's request envelope; events in the numbers after them). Fields the table
 * does not know are skipped.
 */
public final class ResponseEnvelope extends MessageMicro {

    /** Message class by field number; a null entry is a field this client does not read. */
    public final Class<?>[] fieldTypes;
    public int fieldNumber;
    public MessageMicro message;
    public int cachedSize = -1;

    public ResponseEnvelope(Class<?>[] fieldTypes) {
        this.fieldTypes = fieldTypes;
    }

    public ResponseEnvelope(Class<?>[] fieldTypes, int fieldNumber, MessageMicro message) {
        this.fieldTypes = fieldTypes;
        this.fieldNumber = fieldNumber;
        this.message = message;
    }

    /** The field number of a message class in the table, -1 when it has none. */
    public static int fieldOf(Class<?>[] fieldTypes, Class<?> type) {
        for (int i = 0; i < fieldTypes.length; i++) {
            if (fieldTypes[i] == type) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = message == null ? 0 : CodedOutputStreamMicro.computeMessageSize(fieldNumber, message);
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int field = tag >>> 3;
            if (tag == 0) {
                return this;
            }
            if ((tag & 7) == 2 && field < fieldTypes.length && fieldTypes[field] != null) {
                try {
                    MessageMicro value = (MessageMicro) fieldTypes[field].getDeclaredConstructor().newInstance();
                    input.readMessage(value);
                    fieldNumber = field;
                    message = value;
                } catch (ReflectiveOperationException e) {
                    throw new IOException("Can't create " + fieldTypes[field].getName(), e);
                }
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (message != null) {
            output.writeMessage(fieldNumber, message);
        }
    }
}
