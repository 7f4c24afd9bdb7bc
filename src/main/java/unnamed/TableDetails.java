/*
 * Protobuf micro message with a table's details: name and owner, the human seat number, timing and
 * state flags, repeated SeatInfo seats, and three embedded messages for parameters, profile and
 * settings. Every scalar and embedded field has a has-flag that decides whether it is sized and
 * written, while seats are written one entry per element. tableId is field 13, so it is sized and
 * written last although declared first.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableDetails extends MessageMicro {
    /** The table these details are of (the table screen reads it). */
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasName;
    public String name = "";
    public boolean hasOwnerUserId;
    public long ownerUserId = 0L;
    public boolean hasOwnerNick;
    public String ownerNick = "";
    public boolean hasHumanPlaceNumber;
    /**
     * Int32 field 4; a negative value takes a 10-byte varint in both computeInt32Size and
     * writeInt32.
     */
    public int humanPlaceNumber = 0;
    public boolean hasQuorumTimeout;
    public long quorumTimeout = 0L;
    public boolean hasGameInProgress;
    public boolean gameInProgress = false;
    public boolean hasActivationRequired;
    public boolean activationRequired = false;
    public boolean hasActivationTimeout;
    public long activationTimeout = 0L;
    /**
     * Starts as the immutable empty list and becomes an ArrayList when the first seat is read.
     */
    public List<SeatInfo> seats = Collections.emptyList();
    public boolean hasParams;
    public TableParams params = null;
    public boolean hasProfile;
    public TableProfileMessage profile = null;
    public boolean hasSettings;
    public TableProfileMessage settings = null;
    /**
     * Last value computed by getSerializedSize, minus one before the first call, and stale once a
     * field changes.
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
        // Sizes add up per set field: a five-letter ASCII name gives 1 + 1 + 5 = 7 bytes, and an
        // ownerUserId of 300 gives 1 + 2 = 3.
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        if (hasOwnerUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, ownerUserId);
        }
        if (hasOwnerNick) {
            size += CodedOutputStreamMicro.computeStringSize(3, ownerNick);
        }
        if (hasHumanPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(4, humanPlaceNumber);
        }
        if (hasQuorumTimeout) {
            size += CodedOutputStreamMicro.computeInt64Size(5, quorumTimeout);
        }
        if (hasGameInProgress) {
            // A bool costs 2 bytes when its has-flag is set, even if the value is false.
            size += CodedOutputStreamMicro.computeBoolSize(6, gameInProgress);
        }
        if (hasActivationRequired) {
            size += CodedOutputStreamMicro.computeBoolSize(7, activationRequired);
        }
        if (hasActivationTimeout) {
            size += CodedOutputStreamMicro.computeInt64Size(8, activationTimeout);
        }
        // Each seat is its own field 9 entry: a tag byte, a length varint, then the SeatInfo
        // bytes.
        for (SeatInfo v : seats) {
            size += CodedOutputStreamMicro.computeMessageSize(9, v);
        }
        if (hasParams) {
            size += CodedOutputStreamMicro.computeMessageSize(10, params);
        }
        if (hasProfile) {
            size += CodedOutputStreamMicro.computeMessageSize(11, profile);
        }
        if (hasSettings) {
            size += CodedOutputStreamMicro.computeMessageSize(12, settings);
        }
        // Field 13 has tag 104, still one byte, so a table id of 42 adds 2 bytes.
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(13, tableId);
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
                // Tags are field << 3 | wire type: 10 is field 1 string, 16 is field 2 varint, and
                // so on up to 104, field 13 varint.
                case 10:
                    name = input.readString();
                    hasName = true;
                    break;
                case 16:
                    ownerUserId = input.readInt64();
                    hasOwnerUserId = true;
                    break;
                case 26:
                    ownerNick = input.readString();
                    hasOwnerNick = true;
                    break;
                case 32:
                    humanPlaceNumber = input.readInt32();
                    hasHumanPlaceNumber = true;
                    break;
                case 40:
                    quorumTimeout = input.readInt64();
                    hasQuorumTimeout = true;
                    break;
                // Bools arrive as varints; readBool treats any nonzero value as true.
                case 48:
                    gameInProgress = input.readBool();
                    hasGameInProgress = true;
                    break;
                case 56:
                    activationRequired = input.readBool();
                    hasActivationRequired = true;
                    break;
                case 64:
                    activationTimeout = input.readInt64();
                    hasActivationTimeout = true;
                    break;
                // Seat entries are appended in arrival order, so duplicates are kept.
                case 74: {
                    SeatInfo v = new SeatInfo();
                    input.readMessage(v);
                    if (seats.isEmpty()) {
                        seats = new ArrayList<>();
                    }
                    seats.add(v);
                    break;
                }
                case 82: {
                    TableParams v = new TableParams();
                    input.readMessage(v);
                    params = v;
                    hasParams = true;
                    break;
                }
                case 90: {
                    TableProfileMessage v = new TableProfileMessage();
                    input.readMessage(v);
                    profile = v;
                    hasProfile = true;
                    break;
                }
                // Profile (11) and settings (12) share the TableProfileMessage type and differ
                // only by field number; a repeat of either replaces the earlier one.
                case 98: {
                    TableProfileMessage v = new TableProfileMessage();
                    input.readMessage(v);
                    settings = v;
                    hasSettings = true;
                    break;
                }
                // The table id comes last when written but may arrive anywhere; the switch does
                // not depend on order.
                case 104:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                default:
                    // Unknown fields go to parseUnknownField; a false result ends the read with
                    // the fields parsed so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName) {
            output.writeString(1, name);
        }
        if (hasOwnerUserId) {
            output.writeInt64(2, ownerUserId);
        }
        if (hasOwnerNick) {
            output.writeString(3, ownerNick);
        }
        if (hasHumanPlaceNumber) {
            output.writeInt32(4, humanPlaceNumber);
        }
        if (hasQuorumTimeout) {
            output.writeInt64(5, quorumTimeout);
        }
        if (hasGameInProgress) {
            output.writeBool(6, gameInProgress);
        }
        if (hasActivationRequired) {
            output.writeBool(7, activationRequired);
        }
        if (hasActivationTimeout) {
            output.writeInt64(8, activationTimeout);
        }
        // writeTo keeps the same field order and guards as getSerializedSize, so the length
        // computed there matches what is written here.
        for (SeatInfo v : seats) {
            output.writeMessage(9, v);
        }
        if (hasParams) {
            output.writeMessage(10, params);
        }
        if (hasProfile) {
            output.writeMessage(11, profile);
        }
        if (hasSettings) {
            output.writeMessage(12, settings);
        }
        if (hasTableId) {
            output.writeInt64(13, tableId);
        }
    }
}
