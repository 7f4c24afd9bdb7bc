/*
 * Describes one tournament as a protobuf micro message: status, access, the user's state, seating,
 * ticket, table settings, properties, break and prize data, then id, name, level, times, fund,
 * member and table counts and a description. Fields 1 to 12 and 20 to 32 are used. Each single
 * field has a has flag that gates measuring and writing, and the two repeated lists, settings and
 * items, are written once per element. mergeFrom fills fields as tags arrive, getSerializedSize
 * totals and caches the size, and writeTo emits fields in number order; the nested PrizeSettings
 * follows the same rules.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.Internal;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TournamentDetails extends MessageMicro {
    public boolean hasStatus;
    /**
     * Null until a known status number is read; must be non-null whenever hasStatus is set, since
     * measuring and writing call getNumber.
     */
    public TournamentStatus status = null;
    public boolean hasAccess;
    public TournamentAccess access = null;
    public boolean hasUserState;
    public UserState userState = null;
    public boolean hasSeated;
    /**
     * Booleans go on the wire as one varint byte, so hasSeated with seated false still costs 2
     * bytes.
     */
    public boolean seated = false;
    public boolean hasWithTicket;
    public boolean withTicket = false;
    /**
     * Starts as the shared immutable empty list; mergeFrom replaces it with an ArrayList on the
     * first element, so direct adds must do the same.
     */
    public List<TableSetting> settings = Collections.emptyList();
    public boolean hasTicket;
    public TicketInfo ticket = null;
    public boolean hasPlaceCount;
    public int placeCount = 0;
    /**
     * Same empty-list rule as settings; elements come from field 9.
     */
    public List<TournamentProperty> items = Collections.emptyList();
    public boolean hasBreakTimeLeft;
    public long breakTimeLeft = 0L;
    public boolean hasBreakState;
    public BreakState breakState = null;
    public boolean hasPrizeSettings;
    public PrizeSettings prizeSettings = null;
    public boolean hasId;
    /**
     * The second block of fields starts at number 20, so every tag from id on takes two bytes.
     */
    public long id = 0L;
    public boolean hasName;
    public String name = "";
    public boolean hasLevel;
    public int level = 0;
    public boolean hasStartTime;
    public long startTime = 0L;
    public boolean hasRegistrationStartTime;
    public long registrationStartTime = 0L;
    public boolean hasRegistrationEndTime;
    public long registrationEndTime = 0L;
    public boolean hasLevelTimeLeft;
    public long levelTimeLeft = 0L;
    public boolean hasPrizeFund;
    public long prizeFund = 0L;
    public boolean hasMembersCount;
    public int membersCount = 0;
    public boolean hasMembersTotal;
    public int membersTotal = 0;
    public boolean hasTablesCount;
    public int tablesCount = 0;
    public boolean hasTablesTotal;
    public int tablesTotal = 0;
    public boolean hasDescription;
    public String description = "";
    /**
     * -1 until getSerializedSize runs; then the total from its latest call.
     */
    public int cachedSize = -1;

    /**
     * Holds one optional CurrencyInfo as field 1; like the outer message, only a flagged currency
     * is measured or written.
     */
    public static final class PrizeSettings extends MessageMicro {
        public boolean hasCurrency;
        public CurrencyInfo currency = null;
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
            if (hasCurrency) {
                // Counts the tag, the length prefix and the CurrencyInfo's own size.
                size += CodedOutputStreamMicro.computeMessageSize(1, currency);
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
                    // Tag 10 is field 1 length-delimited; each entry builds a new CurrencyInfo, so
                    // a second one replaces the first.
                    case 10: {
                        CurrencyInfo value = new CurrencyInfo();
                        input.readMessage(value);
                        hasCurrency = true;
                        this.currency = value;
                        break;
                    }
                    default:
                        // Unknown fields are handed to parseUnknownField; false from it ends
                        // reading.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public final void writeTo(CodedOutputStreamMicro output) throws IOException {
            // Nothing is written without hasCurrency, even if currency is set.
            if (hasCurrency) {
                output.writeMessage(1, currency);
            }
        }
    }

    /**
     * The wire numbers run one above the ordinals: REGISTERED is ordinal 5 and number 6, so code
     * keyed on ordinals and the wire number differ by one.
     */
    public static enum UserState implements Internal.EnumMicro {
        // TournamentInfoActivity.updateRegistrationButton reads ordinals: 0, 3, 4, 7 offer
        // registration, 1 opens the user's table when seated, 5 offers unregistering.
        NOT_REGISTERED(1),
        PLAYING(2),
        REGISTRATION_REQUESTED(3),
        REGISTRATION_CANCELLED(4),
        REGISTRATION_REJECTED(5),
        REGISTERED(6),
        ELIMINATED(7),
        UNREGISTERED(8);

        public final int number;

        UserState(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            return number;
        }

        /**
         * Null for any number outside 1 to 8, which mergeFrom uses to skip the value.
         */
        public static UserState forNumber(int number) {
            for (UserState value : values()) {
                if (value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }

    @Override
    public final int getCachedSize() {
        // Computes the size only when none is cached; after fields change, getSerializedSize must
        // be called again or the older total comes back.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasStatus) {
            // Enums cost their number as a varint: a number below 128 adds one tag byte and one
            // value byte.
            size += CodedOutputStreamMicro.computeEnumSize(1, status.getNumber());
        }
        if (hasAccess) {
            size += CodedOutputStreamMicro.computeEnumSize(2, access.getNumber());
        }
        if (hasUserState) {
            size += CodedOutputStreamMicro.computeEnumSize(3, userState.getNumber());
        }
        if (hasSeated) {
            size += CodedOutputStreamMicro.computeBoolSize(4, seated);
        }
        if (hasWithTicket) {
            size += CodedOutputStreamMicro.computeBoolSize(5, withTicket);
        }
        // Each TableSetting is its own field-6 entry with tag, length prefix and body; an empty
        // list adds nothing.
        for (TableSetting item : settings) {
            size += CodedOutputStreamMicro.computeMessageSize(6, item);
        }
        if (hasTicket) {
            size += CodedOutputStreamMicro.computeMessageSize(7, ticket);
        }
        if (hasPlaceCount) {
            size += CodedOutputStreamMicro.computeInt32Size(8, placeCount);
        }
        for (TournamentProperty item : items) {
            size += CodedOutputStreamMicro.computeMessageSize(9, item);
        }
        if (hasBreakTimeLeft) {
            size += CodedOutputStreamMicro.computeInt64Size(10, breakTimeLeft);
        }
        if (hasBreakState) {
            size += CodedOutputStreamMicro.computeEnumSize(11, breakState.getNumber());
        }
        if (hasPrizeSettings) {
            size += CodedOutputStreamMicro.computeMessageSize(12, prizeSettings);
        }
        if (hasId) {
            // From field 20 on, tags are two bytes: id 5 costs 3 bytes, two for tag 160 and one
            // for the value.
            size += CodedOutputStreamMicro.computeInt64Size(20, id);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(21, name);
        }
        if (hasLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(22, level);
        }
        if (hasStartTime) {
            size += CodedOutputStreamMicro.computeInt64Size(23, startTime);
        }
        if (hasRegistrationStartTime) {
            size += CodedOutputStreamMicro.computeInt64Size(24, registrationStartTime);
        }
        if (hasRegistrationEndTime) {
            size += CodedOutputStreamMicro.computeInt64Size(25, registrationEndTime);
        }
        if (hasLevelTimeLeft) {
            size += CodedOutputStreamMicro.computeInt64Size(26, levelTimeLeft);
        }
        if (hasPrizeFund) {
            size += CodedOutputStreamMicro.computeInt64Size(27, prizeFund);
        }
        if (hasMembersCount) {
            size += CodedOutputStreamMicro.computeInt32Size(28, membersCount);
        }
        if (hasMembersTotal) {
            size += CodedOutputStreamMicro.computeInt32Size(29, membersTotal);
        }
        if (hasTablesCount) {
            size += CodedOutputStreamMicro.computeInt32Size(30, tablesCount);
        }
        if (hasTablesTotal) {
            size += CodedOutputStreamMicro.computeInt32Size(31, tablesTotal);
        }
        if (hasDescription) {
            // Field 32's tag, 258, also needs two bytes; an ASCII description abc costs 2 + 1 + 3
            // = 6 bytes.
            size += CodedOutputStreamMicro.computeStringSize(32, description);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are field * 8 + wire type: 8, 16 and 24 are the varint enums of fields 1 to 3,
            // and 50 is field 6 length-delimited (6*8+2).
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // The enum number is consumed either way; an unknown number leaves status and
                    // hasStatus unchanged instead of storing null.
                    TournamentStatus value = TournamentStatus.forNumber(input.readEnum());
                    if (value == null) {
                        break;
                    }
                    hasStatus = true;
                    this.status = value;
                    break;
                }
                case 16: {
                    TournamentAccess value = TournamentAccess.forNumber(input.readEnum());
                    if (value == null) {
                        break;
                    }
                    hasAccess = true;
                    this.access = value;
                    break;
                }
                case 24: {
                    // Same rule: a user state number outside 1 to 8 is skipped.
                    UserState value = UserState.forNumber(input.readEnum());
                    if (value == null) {
                        break;
                    }
                    hasUserState = true;
                    this.userState = value;
                    break;
                }
                case 32: {
                    // Any nonzero varint reads as true.
                    boolean value = input.readBool();
                    hasSeated = true;
                    this.seated = value;
                    break;
                }
                case 40: {
                    boolean value = input.readBool();
                    hasWithTicket = true;
                    this.withTicket = value;
                    break;
                }
                // Each field-6 entry is read into a new TableSetting and appended, so wire order
                // becomes list order.
                case 50: {
                    TableSetting value = new TableSetting();
                    input.readMessage(value);
                    if (this.settings.isEmpty()) {
                        this.settings = new ArrayList<>();
                    }
                    this.settings.add(value);
                    break;
                }
                case 58: {
                    // A new TicketInfo per entry; a second field-7 entry replaces the first rather
                    // than merging.
                    TicketInfo value = new TicketInfo();
                    input.readMessage(value);
                    hasTicket = true;
                    this.ticket = value;
                    break;
                }
                case 64: {
                    int value = input.readInt32();
                    hasPlaceCount = true;
                    this.placeCount = value;
                    break;
                }
                // Field 9 entries append to items the same way settings grow.
                case 74: {
                    TournamentProperty value = new TournamentProperty();
                    input.readMessage(value);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<>();
                    }
                    this.items.add(value);
                    break;
                }
                case 80: {
                    long value = input.readInt64();
                    hasBreakTimeLeft = true;
                    this.breakTimeLeft = value;
                    break;
                }
                case 88: {
                    // Matches the number against every BreakState constant; no match leaves
                    // breakState and its flag unchanged, as with the other enums.
                    int number = input.readEnum();
                    for (BreakState value : BreakState.values()) {
                        if (value.number == number) {
                            hasBreakState = true;
                            this.breakState = value;
                        }
                    }
                    break;
                }
                case 98: {
                    // Tag 98 is field 12 length-delimited (12*8+2).
                    PrizeSettings value = new PrizeSettings();
                    input.readMessage(value);
                    hasPrizeSettings = true;
                    this.prizeSettings = value;
                    break;
                }
                // Tags from 160 on are fields 20 to 32 (field * 8 + type): 170 and 258 are the
                // strings, the rest varints; a repeated entry overwrites the earlier value.
                case 160:
                    hasId = true;
                    this.id = input.readInt64();
                    break;
                case 170:
                    hasName = true;
                    this.name = input.readString();
                    break;
                case 176:
                    hasLevel = true;
                    this.level = input.readInt32();
                    break;
                case 184:
                    hasStartTime = true;
                    this.startTime = input.readInt64();
                    break;
                case 192:
                    hasRegistrationStartTime = true;
                    this.registrationStartTime = input.readInt64();
                    break;
                case 200:
                    hasRegistrationEndTime = true;
                    this.registrationEndTime = input.readInt64();
                    break;
                case 208:
                    hasLevelTimeLeft = true;
                    this.levelTimeLeft = input.readInt64();
                    break;
                case 216:
                    hasPrizeFund = true;
                    this.prizeFund = input.readInt64();
                    break;
                case 224:
                    hasMembersCount = true;
                    this.membersCount = input.readInt32();
                    break;
                case 232:
                    hasMembersTotal = true;
                    this.membersTotal = input.readInt32();
                    break;
                case 240:
                    hasTablesCount = true;
                    this.tablesCount = input.readInt32();
                    break;
                case 248:
                    hasTablesTotal = true;
                    this.tablesTotal = input.readInt32();
                    break;
                case 258:
                    hasDescription = true;
                    this.description = input.readString();
                    break;
                // Any other tag goes to parseUnknownField; when it reports false, reading stops
                // and the message is returned as read so far.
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
        // Written in field-number order, the same fields getSerializedSize counted; an enum
        // flagged without a value throws on getNumber.
        if (hasStatus) {
            output.writeEnum(1, status.getNumber());
        }
        if (hasAccess) {
            output.writeEnum(2, access.getNumber());
        }
        if (hasUserState) {
            output.writeEnum(3, userState.getNumber());
        }
        if (hasSeated) {
            output.writeBool(4, seated);
        }
        if (hasWithTicket) {
            output.writeBool(5, withTicket);
        }
        // Repeated entries are written one by one in list order; nothing is written for an empty
        // list.
        for (TableSetting item : settings) {
            output.writeMessage(6, item);
        }
        if (hasTicket) {
            output.writeMessage(7, ticket);
        }
        if (hasPlaceCount) {
            output.writeInt32(8, placeCount);
        }
        for (TournamentProperty item : items) {
            output.writeMessage(9, item);
        }
        if (hasBreakTimeLeft) {
            output.writeInt64(10, breakTimeLeft);
        }
        if (hasBreakState) {
            output.writeEnum(11, breakState.getNumber());
        }
        if (hasPrizeSettings) {
            output.writeMessage(12, prizeSettings);
        }
        // No fields 13 to 19 exist here, so output jumps from 12 to 20.
        if (hasId) {
            output.writeInt64(20, id);
        }
        if (hasName) {
            output.writeString(21, name);
        }
        if (hasLevel) {
            output.writeInt32(22, level);
        }
        if (hasStartTime) {
            output.writeInt64(23, startTime);
        }
        if (hasRegistrationStartTime) {
            output.writeInt64(24, registrationStartTime);
        }
        if (hasRegistrationEndTime) {
            output.writeInt64(25, registrationEndTime);
        }
        if (hasLevelTimeLeft) {
            output.writeInt64(26, levelTimeLeft);
        }
        if (hasPrizeFund) {
            output.writeInt64(27, prizeFund);
        }
        if (hasMembersCount) {
            output.writeInt32(28, membersCount);
        }
        if (hasMembersTotal) {
            output.writeInt32(29, membersTotal);
        }
        if (hasTablesCount) {
            output.writeInt32(30, tablesCount);
        }
        if (hasTablesTotal) {
            output.writeInt32(31, tablesTotal);
        }
        if (hasDescription) {
            output.writeString(32, description);
        }
    }
}
