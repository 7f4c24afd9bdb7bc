/*
 * A message whose single repeated bytes field, number 1, carries whole serialized messages. add
 * encodes an item to bytes and stores it, and items decodes each stored entry into a new instance
 * of the requested class. The size, parse and write methods treat the list as repeated field 1,
 * keeping entries in order and allowing duplicates.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An answer that is a list of messages of one kind (field 1, repeated, each item's bytes); the
 * caller that asked knows the kind and reads them with items().
 */
public final class MessageList extends MessageMicro {

    /**
     * Each entry is one item's full encoding, and an empty list serializes to zero bytes.
     */
    public final ArrayList<ByteStringMicro> values = new ArrayList<>();
    public int cachedSize = -1;

    public void add(MessageMicro item) {
        values.add(ByteStringMicro.copyFrom(item.toByteArray()));
    }

    /** The items as messages of the given class (which needs a no-argument constructor). */
    public <T extends MessageMicro> ArrayList<T> items(Class<T> type) throws InvalidProtocolBufferMicroException {
        ArrayList<T> items = new ArrayList<>(values.size());
        for (ByteStringMicro value : values) {
            try {
                // A class without an accessible no-argument constructor fails here with
                // IllegalArgumentException, while a malformed entry makes mergeFrom throw the
                // protocol exception out of items.
                T item = type.getDeclaredConstructor().newInstance();
                item.mergeFrom(value.toByteArray());
                items.add(item);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't create " + type.getName(), e);
            }
        }
        return items;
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
        int size = 0;
        for (ByteStringMicro value : values) {
            size += CodedOutputStreamMicro.computeBytesSize(1, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1<<3|2), a length-delimited bytes value.
            if (tag == 10) {
                values.add(input.readBytes());
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (ByteStringMicro value : values) {
            output.writeBytes(1, value);
        }
    }
}
