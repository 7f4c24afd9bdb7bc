/*
 * Decodes the answer to a tournament table request: an OperationStatus in field 1 and one table's
 * data in field 2, both nested messages. The nested TableData holds an id, a name, a member count
 * and the smallest and largest stack as fields 1 to 5. Both classes follow one pattern. Has-flags
 * decide which fields getSerializedSize counts and writeTo emits, the computed size is kept in
 * cachedSize for getCachedSize, and mergeFrom reads tags until tag 0 or until parseUnknownField
 * returns false.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TournamentTableResponse extends MessageMicro {
    public boolean hasStatus;
    /**
     * These stay null until read. Sizing and writing touch them only when their flag is set, so
     * setting hasStatus or hasTableInfo requires a non-null value alongside it.
     */
    public OperationStatus status = null;
    public boolean hasTableInfo;
    public TableData tableInfo = null;
    public int cachedSize = -1;

    /** A table of a tournament: its seat count and the smallest and largest stack at it. */
    public static final class TableData extends MessageMicro {
        public boolean hasId;
        public long id = 0L;
        public boolean hasName;
        public String name = "";
        public boolean hasMembers;
        /**
         * Encoded as int32 through computeInt32Size and writeInt32; under protobuf varint rules a
         * negative value would take ten bytes.
         */
        public int members = 0;
        public boolean hasMinStack;
        public long minStack = 0L;
        public boolean hasMaxStack;
        public long maxStack = 0L;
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
            if (hasId) {
                size += CodedOutputStreamMicro.computeInt64Size(1, id);
            }
            if (hasName) {
                size += CodedOutputStreamMicro.computeStringSize(2, name);
            }
            if (hasMembers) {
                size += CodedOutputStreamMicro.computeInt32Size(3, members);
            }
            if (hasMinStack) {
                size += CodedOutputStreamMicro.computeInt64Size(4, minStack);
            }
            if (hasMaxStack) {
                size += CodedOutputStreamMicro.computeInt64Size(5, maxStack);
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
                    // Unlike the outer class, the flag is set before the read, so if readInt64
                    // throws, hasId is already true while id keeps its earlier value.
                    case 8:
                        hasId = true;
                        id = input.readInt64();
                        break;
                    // Tag 18 is field 2 length-delimited (2 * 8 + 2), the encoding of a string.
                    case 18:
                        hasName = true;
                        name = input.readString();
                        break;
                    // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints.
                    case 24:
                        hasMembers = true;
                        members = input.readInt32();
                        break;
                    case 32:
                        hasMinStack = true;
                        minStack = input.readInt64();
                        break;
                    case 40:
                        hasMaxStack = true;
                        maxStack = input.readInt64();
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
            if (hasId) {
                output.writeInt64(1, id);
            }
            if (hasName) {
                output.writeString(2, name);
            }
            if (hasMembers) {
                output.writeInt32(3, members);
            }
            if (hasMinStack) {
                output.writeInt64(4, minStack);
            }
            if (hasMaxStack) {
                output.writeInt64(5, maxStack);
            }
        }
    }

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
        if (hasStatus) {
            // computeMessageSize counts the tag and the length prefix as well as the nested
            // message's own bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasTableInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, tableInfo);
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
                // A repeated field 1 replaces status with a fresh message each time instead of
                // merging into the earlier one, so the last occurrence wins.
                case 10: {
                    OperationStatus value = new OperationStatus();
                    input.readMessage(value);
                    hasStatus = true;
                    this.status = value;
                    break;
                }
                // Tag 18 is field 2 length-delimited and holds the nested TableData; like status,
                // a later occurrence replaces the earlier one.
                case 18: {
                    TableData value = new TableData();
                    input.readMessage(value);
                    hasTableInfo = true;
                    this.tableInfo = value;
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
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasTableInfo) {
            output.writeMessage(2, tableInfo);
        }
    }
}
