/*
 * A protocol buffer micro message carrying raw player data bytes, a timer-started flag and the
 * timer's remaining time as an int64. Each field has a has-flag that decides whether
 * getSerializedSize counts it and writeTo emits it, and mergeFrom sets that flag when it reads the
 * field. getSerializedSize stores its result in cachedSize, which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class GameStateMessage extends MessageMicro {
    public boolean hasPlayerData;
    public ByteStringMicro playerData = ByteStringMicro.EMPTY;
    public boolean hasTimerStarted;
    public boolean timerStarted = false;
    public boolean hasTimerRemains;
    public long timerRemains = 0L;
    /**
     * Holds the last computed size, and -1 means none has been computed yet. Assigning a field
     * does not update it.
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
        if (hasPlayerData) {
            size += CodedOutputStreamMicro.computeBytesSize(1, playerData);
        }
        if (hasTimerStarted) {
            size += CodedOutputStreamMicro.computeBoolSize(2, timerStarted);
        }
        if (hasTimerRemains) {
            size += CodedOutputStreamMicro.computeInt64Size(3, timerRemains);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags combine field number and wire type as number << 3 | type: 10 is field 1 bytes,
            // 16 is field 2 varint bool, and 24 is field 3 varint int64. Tag 0 marks the end of
            // input.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    playerData = input.readBytes();
                    hasPlayerData = true;
                    break;
                case 16:
                    timerStarted = input.readBool();
                    hasTimerStarted = true;
                    break;
                case 24:
                    timerRemains = input.readInt64();
                    hasTimerRemains = true;
                    break;
                default:
                    // Unknown fields are skipped, and parsing stops when parseUnknownField reports
                    // it cannot continue.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPlayerData) {
            output.writeBytes(1, playerData);
        }
        if (hasTimerStarted) {
            output.writeBool(2, timerStarted);
        }
        if (hasTimerRemains) {
            output.writeInt64(3, timerRemains);
        }
    }
}
