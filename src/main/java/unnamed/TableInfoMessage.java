/*
 * Protobuf micro message describing a table: id (1), number of places (2), a nested description
 * (3) and repeated settings (4). Size computation and writeTo follow the same has flags and field
 * order, and mergeFrom fills fields from tags until the input ends or an unknown field cannot be
 * skipped.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableInfoMessage extends MessageMicro {
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasPlacesCount;
    public int placesCount = 0;
    public boolean hasDescription;
    public TableDescription description = null;
    public List<TableSetting> params = Collections.emptyList();
    /**
     * -1 until first computed; getCachedSize computes on demand, while getSerializedSize always
     * recomputes and stores.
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
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasPlacesCount) {
            // An int32 varint; for example placesCount 6 takes one value byte plus one tag byte, 2
            // in all.
            size += CodedOutputStreamMicro.computeInt32Size(2, placesCount);
        }
        if (hasDescription) {
            // A nested message's size includes its tag, a length varint and the description's own
            // serialized size.
            size += CodedOutputStreamMicro.computeMessageSize(3, description);
        }
        for (TableSetting v : params) {
            size += CodedOutputStreamMicro.computeMessageSize(4, v);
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
                case 8:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                case 16:
                    placesCount = input.readInt32();
                    hasPlacesCount = true;
                    break;
                // Tag 26 (3 << 3 | 2): a second description replaces the first instead of merging
                // with it.
                case 26: {
                    TableDescription v = new TableDescription();
                    input.readMessage(v);
                    description = v;
                    hasDescription = true;
                    break;
                }
                case 34: {
                    TableSetting v = new TableSetting();
                    input.readMessage(v);
                    // The default list is the shared immutable empty list, so the first setting
                    // swaps in an ArrayList; merging again appends.
                    if (params.isEmpty()) {
                        params = new ArrayList<>();
                    }
                    params.add(v);
                    break;
                }
                default:
                    // Unrecognized fields are skipped so that fields this class does not know are
                    // ignored; a false return stops parsing with what was already read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasPlacesCount) {
            output.writeInt32(2, placesCount);
        }
        if (hasDescription) {
            output.writeMessage(3, description);
        }
        for (TableSetting v : params) {
            output.writeMessage(4, v);
        }
    }
}
