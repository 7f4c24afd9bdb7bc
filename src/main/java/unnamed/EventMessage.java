/*
 * Holds one protobuf message of three fields: repeated int32 players (field 1), repeated int64
 * bets (field 2) and an optional bool closed (field 3). mergeFrom reads tags until the input ends.
 * getSerializedSize totals what writeTo will emit and caches that total. writeTo emits all
 * players, then all bets, then closed.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventMessage extends MessageMicro {
    /**
     * Starts as the shared immutable empty list. Before the first add, mergeFrom swaps in an
     * ArrayList, since adding to the empty list would throw.
     */
    public List<Integer> players = Collections.emptyList();
    public List<Long> bets = Collections.emptyList();
    public boolean hasClosed;
    public boolean closed = false;
    /**
     * -1 means not yet computed. getSerializedSize overwrites it on every call, so it goes stale
     * if fields change afterwards and that method is not called again.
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
        // Example: players [5, 300], bets [1] and closed set give 2 + 3 + 2 + 2 = 9 bytes. Each
        // entry is one tag byte plus its varint, and 300 needs a two-byte varint.
        int size = 0;
        for (Integer v : players) {
            size += CodedOutputStreamMicro.computeInt32Size(1, v);
        }
        for (Long v : bets) {
            size += CodedOutputStreamMicro.computeInt64Size(2, v);
        }
        if (hasClosed) {
            size += CodedOutputStreamMicro.computeBoolSize(3, closed);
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
                case 8: {
                    int v = input.readInt32();
                    if (players.isEmpty()) {
                        players = new ArrayList<>();
                    }
                    players.add(v);
                    break;
                }
                case 16: {
                    long v = input.readInt64();
                    if (bets.isEmpty()) {
                        bets = new ArrayList<>();
                    }
                    bets.add(v);
                    break;
                }
                case 24:
                    closed = input.readBool();
                    hasClosed = true;
                    break;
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
        for (Integer v : players) {
            output.writeInt32(1, v);
        }
        for (Long v : bets) {
            output.writeInt64(2, v);
        }
        if (hasClosed) {
            output.writeBool(3, closed);
        }
    }
}
