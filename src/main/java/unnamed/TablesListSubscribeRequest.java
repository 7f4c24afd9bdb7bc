/*
 * Request message with an int32 game id (field 1), two optional booleans (fields 2 and 3) and a
 * repeated list of TableSetting messages (field 4), converted to and from the protobuf micro wire
 * form. Scalar fields go on the wire only when their has-flag is set, and every setting is written
 * with its own tag and length, in list order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TablesListSubscribeRequest extends MessageMicro {
    public boolean hasGameId;
    public int gameId = 0;
    public boolean hasFirstOption;
    public boolean firstOption = false;
    public boolean hasSecondOption;
    public boolean secondOption = false;
    /**
     * Starts as the shared immutable empty list, so anyone adding settings directly must first
     * assign a mutable list.
     */
    public List<TableSetting> settings = Collections.emptyList();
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
        if (hasGameId) {
            // A negative game id takes 1 + 10 bytes, since int32 is sign-extended on the wire;
            // gameId 7 with only firstOption also set gives 2 + 2 = 4 bytes.
            size += CodedOutputStreamMicro.computeInt32Size(1, gameId);
        }
        if (hasFirstOption) {
            size += CodedOutputStreamMicro.computeBoolSize(2, firstOption);
        }
        if (hasSecondOption) {
            size += CodedOutputStreamMicro.computeBoolSize(3, secondOption);
        }
        for (TableSetting v : settings) {
            size += CodedOutputStreamMicro.computeMessageSize(4, v);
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
                case 8:
                    gameId = input.readInt32();
                    hasGameId = true;
                    break;
                case 16:
                    firstOption = input.readBool();
                    hasFirstOption = true;
                    break;
                case 24:
                    secondOption = input.readBool();
                    hasSecondOption = true;
                    break;
                // Tag 34 is field 4 with length-delimited wire type (4 << 3 | 2).
                case 34: {
                    TableSetting v = new TableSetting();
                    input.readMessage(v);
                    // The first setting read swaps the immutable empty list for an ArrayList so it
                    // can be added to, and later settings append to it.
                    if (settings.isEmpty()) {
                        settings = new ArrayList<>();
                    }
                    settings.add(v);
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
        if (hasGameId) {
            output.writeInt32(1, gameId);
        }
        if (hasFirstOption) {
            output.writeBool(2, firstOption);
        }
        if (hasSecondOption) {
            output.writeBool(3, secondOption);
        }
        for (TableSetting v : settings) {
            output.writeMessage(4, v);
        }
    }
}
