/*
 * Protobuf-micro message holding only a repeated list of TableSetting entries in field 1, read by
 * mergeFrom, sized by getSerializedSize and written by writeTo in list order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TournamentInfoMessage extends MessageMicro {
    /**
     * Shared immutable empty list until the first parsed entry replaces it with an ArrayList; with
     * no entries the message serializes to zero bytes.
     */
    public List<TableSetting> params = Collections.emptyList();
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
        for (TableSetting v : params) {
            size += CodedOutputStreamMicro.computeMessageSize(1, v);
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
                // Tag 10 is field 1 length-delimited ((1 << 3) | 2); each occurrence appends one
                // entry, so mergeFrom on a filled message adds to its list.
                case 10: {
                    TableSetting v = new TableSetting();
                    input.readMessage(v);
                    if (params.isEmpty()) {
                        params = new ArrayList<>();
                    }
                    params.add(v);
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
        for (TableSetting v : params) {
            output.writeMessage(1, v);
        }
    }
}
