/*
 * A protobuf micro message for one seat: place number (int32, field 1), player (PlayerData, field
 * 2), sit-out and ready flags (bool, fields 3 and 4) and a repeated TableSetting (field 5). Each
 * optional field has a has-flag that decides whether it is measured and written; mergeFrom sets
 * the flag as it reads the field. getSerializedSize and writeTo go through the fields in the same
 * order, and the size is kept in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SeatInfo extends MessageMicro {
    /**
     * Setting a value without its has-flag leaves it out of both the size and the output.
     */
    public boolean hasPlaceNumber;
    public int placeNumber = 0;
    public boolean hasPlayer;
    /**
     * Null until field 2 is read; hasPlayer should only be true with a player set, since size and
     * write both use it.
     */
    public PlayerData player = null;
    public boolean hasSitOut;
    public boolean sitOut = false;
    public boolean hasReady;
    public boolean ready = false;
    /**
     * Shared immutable empty list until the first setting is read.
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
        if (hasPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(1, placeNumber);
        }
        if (hasPlayer) {
            size += CodedOutputStreamMicro.computeMessageSize(2, player);
        }
        if (hasSitOut) {
            size += CodedOutputStreamMicro.computeBoolSize(3, sitOut);
        }
        if (hasReady) {
            size += CodedOutputStreamMicro.computeBoolSize(4, ready);
        }
        for (TableSetting v : settings) {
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
                // 8 is field 1 as a varint: (1 << 3) | 0.
                case 8:
                    placeNumber = input.readInt32();
                    hasPlaceNumber = true;
                    break;
                // 18 is field 2, length-delimited: (2 << 3) | 2. A second player field replaces
                // the first instead of merging into it.
                case 18: {
                    PlayerData v = new PlayerData();
                    input.readMessage(v);
                    player = v;
                    hasPlayer = true;
                    break;
                }
                // 24 is field 3 as a varint: (3 << 3) | 0.
                case 24:
                    sitOut = input.readBool();
                    hasSitOut = true;
                    break;
                // 32 is field 4 as a varint: (4 << 3) | 0.
                case 32:
                    ready = input.readBool();
                    hasReady = true;
                    break;
                // 42 is field 5, length-delimited: (5 << 3) | 2; each occurrence adds one setting.
                case 42: {
                    TableSetting v = new TableSetting();
                    input.readMessage(v);
                    // The empty list cannot be added to, so the first setting replaces it with a
                    // mutable list.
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
        // Written in the same order and under the same conditions as getSerializedSize, so the
        // bytes written match the size reported.
        if (hasPlaceNumber) {
            output.writeInt32(1, placeNumber);
        }
        if (hasPlayer) {
            output.writeMessage(2, player);
        }
        if (hasSitOut) {
            output.writeBool(3, sitOut);
        }
        if (hasReady) {
            output.writeBool(4, ready);
        }
        for (TableSetting v : settings) {
            output.writeMessage(5, v);
        }
    }
}
