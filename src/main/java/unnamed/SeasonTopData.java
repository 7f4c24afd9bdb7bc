/*
 * A protobuf micro message holding a season's top: a repeated TopPlayerEntry (field 1) and an
 * optional int64 season start time (field 2). getSerializedSize sums both fields and stores the
 * total in cachedSize for getCachedSize, writeTo emits the same fields in the same order, and
 * mergeFrom reads tags until the end of input.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SeasonTopData extends MessageMicro {
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before adding the
     * first entry.
     */
    public List<TopPlayerEntry> entries = Collections.emptyList();
    public boolean hasSeasonStartTime;
    public long seasonStartTime = 0L;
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
        for (TopPlayerEntry item : entries) {
            size += CodedOutputStreamMicro.computeMessageSize(1, item);
        }
        // The flag, not the value, decides: a start time of 0 is still counted and written when
        // hasSeasonStartTime is set.
        if (hasSeasonStartTime) {
            size += CodedOutputStreamMicro.computeInt64Size(2, seasonStartTime);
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
                // 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
                case 10: {
                    TopPlayerEntry value = new TopPlayerEntry();
                    input.readMessage(value);
                    // The empty list cannot be added to, so the first entry read replaces it with
                    // a mutable list.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList<>();
                    }
                    this.entries.add(value);
                    break;
                }
                // 16 is field 2 with wire type 0, varint: (2 << 3) | 0.
                case 16: {
                    long value = input.readInt64();
                    hasSeasonStartTime = true;
                    this.seasonStartTime = value;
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
        for (TopPlayerEntry item : entries) {
            output.writeMessage(1, item);
        }
        if (hasSeasonStartTime) {
            output.writeInt64(2, seasonStartTime);
        }
    }
}
