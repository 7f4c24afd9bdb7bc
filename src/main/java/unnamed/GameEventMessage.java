/*
 * A protobuf-micro message for a move event: an enum eventType as field 1, int moveType, long
 * moveCost and int moveNumber as fields 2 to 4, and a repeated list of CardMessage as field 5.
 * Single fields go on the wire only when their has-flag is set, and eventType also only when it is
 * non-null. getSerializedSize and writeTo follow the same order and conditions, and the size is
 * stored in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameEventMessage extends MessageMicro {
    public boolean hasEventType;
    /**
     * A MoveType object that is null until a known number is parsed. moveType below is a separate
     * plain int field.
     */
    public MoveType eventType = null;
    public boolean hasMoveType;
    public int moveType = 0;
    public boolean hasMoveCost;
    public long moveCost = 0L;
    public boolean hasMoveNumber;
    public int moveNumber = 0;
    /**
     * The shared immutable empty list until the first card is parsed.
     */
    public List<CardMessage> cards = Collections.emptyList();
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
        // A set flag with a null eventType adds no bytes.
        if (hasEventType && eventType != null) {
            size += CodedOutputStreamMicro.computeEnumSize(1, eventType.getNumber());
        }
        if (hasMoveType) {
            size += CodedOutputStreamMicro.computeInt32Size(2, moveType);
        }
        if (hasMoveCost) {
            size += CodedOutputStreamMicro.computeInt64Size(3, moveCost);
        }
        if (hasMoveNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(4, moveNumber);
        }
        // Each card is its own field 5 entry; no cards means no bytes.
        for (CardMessage v : cards) {
            size += CodedOutputStreamMicro.computeMessageSize(5, v);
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
                // Tag 8 is field 1 as a varint.
                case 8: {
                    // An unknown number makes forNumber return null, and the value is dropped.
                    MoveType v = MoveType.forNumber(input.readEnum());
                    if (v != null) {
                        eventType = v;
                        hasEventType = true;
                    }
                    break;
                }
                case 16:
                    moveType = input.readInt32();
                    hasMoveType = true;
                    break;
                // Tag 24 is field 3, an int64 varint: (3 << 3) | 0.
                case 24:
                    moveCost = input.readInt64();
                    hasMoveCost = true;
                    break;
                // Tag 32 is field 4 as a varint.
                case 32:
                    moveNumber = input.readInt32();
                    hasMoveNumber = true;
                    break;
                // Tag 42 is field 5, length-delimited: (5 << 3) | 2.
                case 42: {
                    CardMessage v = new CardMessage();
                    input.readMessage(v);
                    // Swaps the immutable empty list for an ArrayList before the first add.
                    if (cards.isEmpty()) {
                        cards = new ArrayList<>();
                    }
                    cards.add(v);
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
        // Conditions and order match getSerializedSize, so the written length and the computed
        // size stay equal.
        if (hasEventType && eventType != null) {
            output.writeEnum(1, eventType.getNumber());
        }
        if (hasMoveType) {
            output.writeInt32(2, moveType);
        }
        if (hasMoveCost) {
            output.writeInt64(3, moveCost);
        }
        if (hasMoveNumber) {
            output.writeInt32(4, moveNumber);
        }
        for (CardMessage v : cards) {
            output.writeMessage(5, v);
        }
    }
}
