/*
 * A protobuf-micro message for a game table event with twenty field numbers. Each single field has
 * a has-flag that decides whether it is sized and written. gameResults is repeated, one entry per
 * element. The two enum fields, type and timerType, are held as enum objects. They are written
 * only when their flag is set and the object is non-null, and on parsing an enum number that
 * forNumber does not know is dropped. writeTo and getSerializedSize check the same conditions in
 * field number order, 1 to 20.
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

public final class GameEvent extends MessageMicro {
    public boolean hasType;
    /**
     * Null until a known event type is parsed or set.
     */
    public GameEventType type = null;
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasPlaceNumber;
    public int placeNumber = 0;
    public boolean hasPlayer;
    public PlayerData player = null;
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasUserNick;
    /**
     * An empty string here can mean absent or sent empty; hasUserNick tells the two apart.
     */
    public String userNick = "";
    public boolean hasTimeout;
    public long timeout = 0L;
    public boolean hasTimerType;
    public TimerType timerType = null;
    public boolean hasPartyId;
    public long partyId = 0L;
    /**
     * The shared immutable empty list until the first field 10 is parsed.
     */
    public List<GameResultData> gameResults = Collections.emptyList();
    public boolean hasMoveData;
    /**
     * Raw bytes, kept as read. This class does not parse them.
     */
    public ByteStringMicro moveData = ByteStringMicro.EMPTY;
    public boolean hasTableDetails;
    public TableDetails tableDetails = null;
    public boolean hasTableInfo;
    public TableInfo tableInfo = null;
    public boolean hasBuyIn;
    public long buyIn = 0L;
    public boolean hasMinBuyIn;
    public long minBuyIn = 0L;
    public boolean hasMaxBuyIn;
    public long maxBuyIn = 0L;
    public boolean hasSessionParameter;
    public TableSetting sessionParameter = null;
    public boolean hasInvitationId;
    public int invitationId = 0;
    public boolean hasInviterUserId;
    public long inviterUserId = 0L;
    public boolean hasInviterNick;
    public String inviterNick = "";
    /**
     * -1 until getSerializedSize has run.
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
        // Both checks are needed: a set flag with a null type adds nothing.
        if (hasType && type != null) {
            size += CodedOutputStreamMicro.computeEnumSize(1, type.getNumber());
        }
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, tableId);
        }
        if (hasPlaceNumber) {
            // A negative placeNumber, as int32, takes ten bytes on the wire.
            size += CodedOutputStreamMicro.computeInt32Size(3, placeNumber);
        }
        if (hasPlayer) {
            size += CodedOutputStreamMicro.computeMessageSize(4, player);
        }
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(5, userId);
        }
        if (hasUserNick) {
            size += CodedOutputStreamMicro.computeStringSize(6, userNick);
        }
        if (hasTimeout) {
            size += CodedOutputStreamMicro.computeInt64Size(7, timeout);
        }
        if (hasTimerType && timerType != null) {
            size += CodedOutputStreamMicro.computeEnumSize(8, timerType.getNumber());
        }
        if (hasPartyId) {
            size += CodedOutputStreamMicro.computeInt64Size(9, partyId);
        }
        // Each result is sized as its own field 10 entry; an empty list adds nothing.
        for (GameResultData v : gameResults) {
            size += CodedOutputStreamMicro.computeMessageSize(10, v);
        }
        if (hasMoveData) {
            size += CodedOutputStreamMicro.computeBytesSize(11, moveData);
        }
        if (hasTableDetails) {
            size += CodedOutputStreamMicro.computeMessageSize(12, tableDetails);
        }
        if (hasTableInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(13, tableInfo);
        }
        if (hasBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(14, buyIn);
        }
        if (hasMinBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(15, minBuyIn);
        }
        if (hasMaxBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(16, maxBuyIn);
        }
        if (hasSessionParameter) {
            size += CodedOutputStreamMicro.computeMessageSize(17, sessionParameter);
        }
        if (hasInvitationId) {
            size += CodedOutputStreamMicro.computeInt32Size(18, invitationId);
        }
        if (hasInviterUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(19, inviterUserId);
        }
        if (hasInviterNick) {
            size += CodedOutputStreamMicro.computeStringSize(20, inviterNick);
        }
        // Stored so that getCachedSize, used when this event is embedded in another message, need
        // not recount.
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
                // Tag 8 is field 1 as a varint: (1 << 3) | 0.
                case 8: {
                    // When forNumber gives null, the value read is dropped, and type and hasType
                    // keep their earlier state.
                    GameEventType v = GameEventType.forNumber(input.readEnum());
                    if (v != null) {
                        type = v;
                        hasType = true;
                    }
                    break;
                }
                // Tag 16 is field 2 as a varint.
                case 16:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                case 24:
                    placeNumber = input.readInt32();
                    hasPlaceNumber = true;
                    break;
                // Tag 34 is field 4, length-delimited: (4 << 3) | 2. A fresh PlayerData replaces
                // any earlier one.
                case 34: {
                    PlayerData v = new PlayerData();
                    input.readMessage(v);
                    player = v;
                    hasPlayer = true;
                    break;
                }
                case 40:
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                // Tag 50 is field 6, a length-delimited string.
                case 50:
                    userNick = input.readString();
                    hasUserNick = true;
                    break;
                case 56:
                    timeout = input.readInt64();
                    hasTimeout = true;
                    break;
                // Tag 64 is field 8. An unknown timer number is dropped just as for field 1.
                case 64: {
                    TimerType v = TimerType.forNumber(input.readEnum());
                    if (v != null) {
                        timerType = v;
                        hasTimerType = true;
                    }
                    break;
                }
                case 72:
                    partyId = input.readInt64();
                    hasPartyId = true;
                    break;
                // Tag 82 is field 10, length-delimited. The empty list is swapped for an ArrayList
                // before the first add, and later entries are appended in wire order.
                case 82: {
                    GameResultData v = new GameResultData();
                    input.readMessage(v);
                    if (gameResults.isEmpty()) {
                        gameResults = new ArrayList<>();
                    }
                    gameResults.add(v);
                    break;
                }
                // Tag 90 is field 11, bytes: (11 << 3) | 2.
                case 90:
                    moveData = input.readBytes();
                    hasMoveData = true;
                    break;
                case 98: {
                    TableDetails v = new TableDetails();
                    input.readMessage(v);
                    tableDetails = v;
                    hasTableDetails = true;
                    break;
                }
                case 106: {
                    TableInfo v = new TableInfo();
                    input.readMessage(v);
                    tableInfo = v;
                    hasTableInfo = true;
                    break;
                }
                case 112:
                    buyIn = input.readInt64();
                    hasBuyIn = true;
                    break;
                case 120:
                    minBuyIn = input.readInt64();
                    hasMinBuyIn = true;
                    break;
                // Tag 128 is field 16 as a varint: 16 << 3. From field 16 on, the tag takes two
                // bytes on the wire, but readTag returns its value as one int.
                case 128:
                    maxBuyIn = input.readInt64();
                    hasMaxBuyIn = true;
                    break;
                // Tag 138 is field 17, length-delimited: (17 << 3) | 2.
                case 138: {
                    TableSetting v = new TableSetting();
                    input.readMessage(v);
                    sessionParameter = v;
                    hasSessionParameter = true;
                    break;
                }
                case 144:
                    invitationId = input.readInt32();
                    hasInvitationId = true;
                    break;
                case 152:
                    inviterUserId = input.readInt64();
                    hasInviterUserId = true;
                    break;
                // Tag 162 is field 20, a string: (20 << 3) | 2.
                case 162:
                    inviterNick = input.readString();
                    hasInviterNick = true;
                    break;
                // Unknown fields are skipped. Parsing returns when parseUnknownField returns
                // false.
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
        // Each condition here must match getSerializedSize. Otherwise the length computed for this
        // event inside an enclosing message would differ from the bytes written.
        if (hasType && type != null) {
            output.writeEnum(1, type.getNumber());
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
        if (hasPlaceNumber) {
            output.writeInt32(3, placeNumber);
        }
        if (hasPlayer) {
            output.writeMessage(4, player);
        }
        if (hasUserId) {
            output.writeInt64(5, userId);
        }
        if (hasUserNick) {
            output.writeString(6, userNick);
        }
        if (hasTimeout) {
            output.writeInt64(7, timeout);
        }
        if (hasTimerType && timerType != null) {
            output.writeEnum(8, timerType.getNumber());
        }
        if (hasPartyId) {
            output.writeInt64(9, partyId);
        }
        // Each element is written as its own field 10, in list order.
        for (GameResultData v : gameResults) {
            output.writeMessage(10, v);
        }
        if (hasMoveData) {
            output.writeBytes(11, moveData);
        }
        if (hasTableDetails) {
            output.writeMessage(12, tableDetails);
        }
        if (hasTableInfo) {
            output.writeMessage(13, tableInfo);
        }
        if (hasBuyIn) {
            output.writeInt64(14, buyIn);
        }
        if (hasMinBuyIn) {
            output.writeInt64(15, minBuyIn);
        }
        if (hasMaxBuyIn) {
            output.writeInt64(16, maxBuyIn);
        }
        if (hasSessionParameter) {
            output.writeMessage(17, sessionParameter);
        }
        if (hasInvitationId) {
            output.writeInt32(18, invitationId);
        }
        if (hasInviterUserId) {
            output.writeInt64(19, inviterUserId);
        }
        if (hasInviterNick) {
            output.writeString(20, inviterNick);
        }
    }
}
