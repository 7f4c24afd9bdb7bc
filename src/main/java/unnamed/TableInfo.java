/*
 * Protobuf micro message for a table's state: table id (1), party id (2), repeated seat messages
 * (3) and raw state bytes (4). getSerializedSize and writeTo walk the fields in the same order
 * under the same has flags, so the cached size matches the written bytes; mergeFrom reads tags
 * until the input ends.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableInfo extends MessageMicro {
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasPartyId;
    public long partyId = 0L;
    public List<GameStateMessage> seats = Collections.emptyList();
    public boolean hasStateData;
    public ByteStringMicro stateData = ByteStringMicro.EMPTY;
    /**
     * -1 marks a size not yet computed; a field changed after that leaves the cached value stale
     * until getSerializedSize runs again.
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
        // Only the flag counts, so tableId 0 with hasTableId true still costs two bytes (one tag
        // byte, one varint byte), while an unset id costs none.
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasPartyId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, partyId);
        }
        for (GameStateMessage v : seats) {
            size += CodedOutputStreamMicro.computeMessageSize(3, v);
        }
        if (hasStateData) {
            size += CodedOutputStreamMicro.computeBytesSize(4, stateData);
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
                // Tag 8 is field 1 with wire type 0 (varint); 16 is field 2 the same way.
                case 8:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                case 16:
                    partyId = input.readInt64();
                    hasPartyId = true;
                    break;
                // Tag 26 is 3 << 3 | 2: each occurrence adds a seat message, and the first one
                // replaces the shared empty list with an ArrayList.
                case 26: {
                    GameStateMessage v = new GameStateMessage();
                    input.readMessage(v);
                    if (seats.isEmpty()) {
                        seats = new ArrayList<>();
                    }
                    seats.add(v);
                    break;
                }
                case 34:
                    // Bytes replace any earlier value; hasStateData tells an explicitly sent empty
                    // value from an absent one.
                    stateData = input.readBytes();
                    hasStateData = true;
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
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasPartyId) {
            output.writeInt64(2, partyId);
        }
        for (GameStateMessage v : seats) {
            output.writeMessage(3, v);
        }
        if (hasStateData) {
            output.writeBytes(4, stateData);
        }
    }
}
