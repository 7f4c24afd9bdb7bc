/*
 * Protobuf message with one repeated int32 field, number 1, written unpacked as one tagged varint
 * per element. mergeFrom appends to values, and the size is cached for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IntListRequest extends MessageMicro {
    /** Which request this instance stands for; the wire form is the same for all. */
    public final int variant;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add.
     */
    public List<Integer> values = Collections.emptyList();
    /**
     * -1 means not computed; getSerializedSize fills it and getCachedSize reuses it until the next
     * recompute.
     */
    public int cachedSize = -1;

    public IntListRequest(int variant) {
        this.variant = variant;
    }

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
        for (Integer v : values) {
            size += CodedOutputStreamMicro.computeInt32Size(1, v);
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
                // Tag 8 is field 1 with the varint wire type (1 shifted left 3, ored with 0).
                case 8: {
                    int v = input.readInt32();
                    if (values.isEmpty()) {
                        values = new ArrayList<>();
                    }
                    values.add(v);
                    break;
                }
                default:
                    // Any other field is skipped; false from parseUnknownField ends parsing.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (Integer v : values) {
            output.writeInt32(1, v);
        }
    }
}
