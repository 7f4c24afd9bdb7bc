/*
 * Protocol buffer micro message with two repeated TableSetting fields, properties as field 1 and
 * timeParams as field 2, read by mergeFrom and written by writeTo in that order. getSerializedSize
 * sums their encoded sizes and caches the total in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableParams extends MessageMicro {
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add.
     */
    public List<TableSetting> properties = Collections.emptyList();
    public List<TableSetting> timeParams = Collections.emptyList();
    /**
     * -1 means not computed yet; otherwise it holds the size from the last getSerializedSize call.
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
        for (TableSetting v : properties) {
            // Each entry costs a tag, a length prefix and its body: one whose body is 5 bytes adds
            // 1 + 1 + 5 = 7.
            size += CodedOutputStreamMicro.computeMessageSize(1, v);
        }
        for (TableSetting v : timeParams) {
            size += CodedOutputStreamMicro.computeMessageSize(2, v);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag returns 0 at end of input. Tags pack field number and wire type: 10 is field
            // 1 and 18 is field 2, both length-delimited.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    TableSetting v = new TableSetting();
                    input.readMessage(v);
                    if (properties.isEmpty()) {
                        properties = new ArrayList<>();
                    }
                    properties.add(v);
                    break;
                }
                case 18: {
                    TableSetting v = new TableSetting();
                    input.readMessage(v);
                    if (timeParams.isEmpty()) {
                        timeParams = new ArrayList<>();
                    }
                    timeParams.add(v);
                    break;
                }
                default:
                    // Other fields are skipped; a false result ends the parse, keeping what has
                    // been read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (TableSetting v : properties) {
            output.writeMessage(1, v);
        }
        for (TableSetting v : timeParams) {
            output.writeMessage(2, v);
        }
    }
}
