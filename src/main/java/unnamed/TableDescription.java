/*
 * Protobuf micro message describing a table: an optional GameType as field 1 and two repeated
 * TableSetting lists as fields 2 and 3. GameType wraps an optional Category that holds only a
 * name. Each level sizes itself in getSerializedSize, reads tags in mergeFrom until tag 0 and
 * writes set fields in number order in writeTo. The outer sizes depend on the inner ones through
 * computeMessageSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableDescription extends MessageMicro {
    public boolean hasGameType;
    public GameType gameType = null;
    public List<TableSetting> gameParams = Collections.emptyList();
    public List<TableSetting> tableParams = Collections.emptyList();
    /**
     * Result of the last getSerializedSize; minus one until it first runs, and not reset when
     * fields change.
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
        if (hasGameType) {
            // Nested sizes chain: a two-letter ASCII category name costs 1 + 1 + 2 = 4 bytes, its
            // GameType 1 + 1 + 4 = 6, and this field 1 + 1 + 6 = 8.
            size += CodedOutputStreamMicro.computeMessageSize(1, gameType);
        }
        // Game and table settings share the TableSetting type and differ only in field number, 2
        // versus 3.
        for (TableSetting v : gameParams) {
            size += CodedOutputStreamMicro.computeMessageSize(2, v);
        }
        for (TableSetting v : tableParams) {
            size += CodedOutputStreamMicro.computeMessageSize(3, v);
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
                // Tag 10 is field 1 length-delimited; a repeated field 1 replaces the earlier
                // GameType rather than merging into it.
                case 10: {
                    GameType v = new GameType();
                    input.readMessage(v);
                    gameType = v;
                    hasGameType = true;
                    break;
                }
                case 18: {
                    TableSetting v = new TableSetting();
                    input.readMessage(v);
                    // Both lists start as the immutable empty list, so the first element of each
                    // list swaps in its own ArrayList.
                    if (gameParams.isEmpty()) {
                        gameParams = new ArrayList<>();
                    }
                    gameParams.add(v);
                    break;
                }
                // Tag 26 is field 3 with wire type 2, the table parameters.
                case 26: {
                    TableSetting v = new TableSetting();
                    input.readMessage(v);
                    if (tableParams.isEmpty()) {
                        tableParams = new ArrayList<>();
                    }
                    tableParams.add(v);
                    break;
                }
                default:
                    // An unknown field is passed to parseUnknownField; a false answer ends the
                    // read with what was parsed.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasGameType) {
            output.writeMessage(1, gameType);
        }
        // All game parameters are written before the table parameters, so a round trip keeps the
        // order within each list but not any interleaving of fields 2 and 3 on the incoming wire.
        for (TableSetting v : gameParams) {
            output.writeMessage(2, v);
        }
        for (TableSetting v : tableParams) {
            output.writeMessage(3, v);
        }
    }

    /**
     * Wrapper holding only an optional Category at field 1; an unset category makes its size 0 and
     * writes nothing.
     */
    public static final class GameType extends MessageMicro {
        public boolean hasCategory;
        public Category category = null;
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
            if (hasCategory) {
                size += CodedOutputStreamMicro.computeMessageSize(1, category);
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
                    // A Category is read as a length-delimited submessage into a fresh instance
                    // each time.
                    case 10: {
                        Category v = new Category();
                        input.readMessage(v);
                        category = v;
                        hasCategory = true;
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
            if (hasCategory) {
                output.writeMessage(1, category);
            }
        }

        /**
         * Innermost message with one optional string at field 1.
         */
        public static final class Category extends MessageMicro {
            public boolean hasName;
            /**
             * Defaults to empty; hasName, not the value, decides whether it is written.
             */
            public String name = "";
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
                if (hasName) {
                    size += CodedOutputStreamMicro.computeStringSize(1, name);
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
                        // Tag 10 here is field 1, read as a UTF-8 string.
                        case 10:
                            name = input.readString();
                            hasName = true;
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
                if (hasName) {
                    output.writeString(1, name);
                }
            }
        }
    }
}
