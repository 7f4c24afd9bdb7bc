/*
 * A protobuf micro message with seventeen fields. Sixteen are scalars, each paired with a has-flag
 * that decides whether it is sized and written. Field 5 is a repeated list of nested CardMessage
 * entries. getSerializedSize computes and caches the byte size, mergeFrom reads tagged input into
 * the fields, and writeTo emits the set fields in ascending field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageRecord extends MessageMicro {
    /**
     * -1 means not computed yet; only getSerializedSize refreshes it, so after changing fields
     * call getSerializedSize rather than getCachedSize.
     */
    public int cachedSize = -1;

    public int sessionId;
    /**
     * A false has-flag drops its field from both size and output, even when the value is nonzero;
     * every scalar field below follows this pattern.
     */
    public boolean hasSessionId;

    public int pid;
    public boolean hasPid;

    public long startTime;
    public boolean hasStartTime;

    public long endTime;
    public boolean hasEndTime;

    /**
     * Starts as the immutable empty list, which rejects add; mergeFrom swaps in an ArrayList on
     * the first card.
     */
    public List entries = Collections.emptyList();

    public boolean flag6;
    public boolean hasFlag6;

    public boolean flag7;
    public boolean hasFlag7;

    public int count;
    public boolean hasCount;

    public int index;
    public boolean hasIndex;

    public boolean flag10;
    public boolean hasFlag10;

    public int level;
    public boolean hasLevel;

    public long delay;
    public boolean hasDelay;

    public boolean flag13;
    public boolean hasFlag13;

    public boolean flag14;
    public boolean hasFlag14;

    public long limit;
    public boolean hasLimit;

    public boolean flag16;
    public boolean hasFlag16;

    public boolean flag17;
    public boolean hasFlag17;

    @Override public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override public int getSerializedSize() {
        int size = 0;
        // Each term counts tag bytes plus value bytes; sessionId 150 costs 1 tag byte plus 2
        // varint bytes, 3 in all.
        if (hasSessionId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, sessionId);
        }
        if (hasPid) {
            size += CodedOutputStreamMicro.computeInt32Size(2, pid);
        }
        if (hasStartTime) {
            size += CodedOutputStreamMicro.computeInt64Size(3, startTime);
        }
        if (hasEndTime) {
            size += CodedOutputStreamMicro.computeInt64Size(4, endTime);
        }
        // Each card adds its tag, a length prefix and its own serialized size.
        for (CardMessage item : (List<CardMessage>) entries) {
            size += CodedOutputStreamMicro.computeMessageSize(5, item);
        }
        if (hasFlag6) {
            size += CodedOutputStreamMicro.computeBoolSize(6, flag6);
        }
        if (hasFlag7) {
            size += CodedOutputStreamMicro.computeBoolSize(7, flag7);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(8, count);
        }
        if (hasIndex) {
            size += CodedOutputStreamMicro.computeInt32Size(9, index);
        }
        if (hasFlag10) {
            size += CodedOutputStreamMicro.computeBoolSize(10, flag10);
        }
        if (hasLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(11, level);
        }
        if (hasDelay) {
            size += CodedOutputStreamMicro.computeInt64Size(12, delay);
        }
        if (hasFlag13) {
            size += CodedOutputStreamMicro.computeBoolSize(13, flag13);
        }
        if (hasFlag14) {
            size += CodedOutputStreamMicro.computeBoolSize(14, flag14);
        }
        if (hasLimit) {
            size += CodedOutputStreamMicro.computeInt64Size(15, limit);
        }
        if (hasFlag16) {
            size += CodedOutputStreamMicro.computeBoolSize(16, flag16);
        }
        // Fields 16 and 17 have wire tags of 128 or more, so their tags take two varint bytes.
        if (hasFlag17) {
            size += CodedOutputStreamMicro.computeBoolSize(17, flag17);
        }
        // Cached so getCachedSize can return it without recomputing.
        cachedSize = size;
        return size;
    }

    @Override public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag returns 0 at end of input, which ends parsing.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Case values are wire tags, field number times 8 plus wire type: 8 is field 1 as
                // a varint, and 42 is field 5 (5*8+2) as length-delimited.
                case 8:
                    // A repeated scalar tag overwrites, so the last occurrence wins; merging into
                    // a filled message likewise keeps existing fields that are absent from the
                    // input.
                    sessionId = input.readInt32();
                    hasSessionId = true;
                    break;
                case 16:
                    pid = input.readInt32();
                    hasPid = true;
                    break;
                case 24:
                    startTime = input.readInt64();
                    hasStartTime = true;
                    break;
                case 32:
                    endTime = input.readInt64();
                    hasEndTime = true;
                    break;
                case 42: {
                    CardMessage card = new CardMessage();
                    input.readMessage(card);
                    // Later cards append to the same list instead of replacing it.
                    if (entries.isEmpty()) {
                        entries = new ArrayList<>();
                    }
                    entries.add(card);
                    break;
                }
                case 48:
                    flag6 = input.readBool();
                    hasFlag6 = true;
                    break;
                case 56:
                    flag7 = input.readBool();
                    hasFlag7 = true;
                    break;
                case 64:
                    count = input.readInt32();
                    hasCount = true;
                    break;
                case 72:
                    index = input.readInt32();
                    hasIndex = true;
                    break;
                case 80:
                    flag10 = input.readBool();
                    hasFlag10 = true;
                    break;
                case 88:
                    level = input.readInt32();
                    hasLevel = true;
                    break;
                case 96:
                    delay = input.readInt64();
                    hasDelay = true;
                    break;
                case 104:
                    flag13 = input.readBool();
                    hasFlag13 = true;
                    break;
                case 112:
                    flag14 = input.readBool();
                    hasFlag14 = true;
                    break;
                case 120:
                    limit = input.readInt64();
                    hasLimit = true;
                    break;
                case 128:
                    flag16 = input.readBool();
                    hasFlag16 = true;
                    break;
                case 136:
                    flag17 = input.readBool();
                    hasFlag17 = true;
                    break;
                default:
                    // Other tags are skipped through parseUnknownField; when it returns false,
                    // parsing stops and the message is returned as filled so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes the set fields in ascending field number, with all entries between fields 4 and 6;
     * this must match exactly what getSerializedSize counts.
     */
    @Override public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasSessionId) {
            output.writeInt32(1, sessionId);
        }
        if (hasPid) {
            output.writeInt32(2, pid);
        }
        if (hasStartTime) {
            output.writeInt64(3, startTime);
        }
        if (hasEndTime) {
            output.writeInt64(4, endTime);
        }
        for (CardMessage item : (List<CardMessage>) entries) {
            output.writeMessage(5, item);
        }
        if (hasFlag6) {
            output.writeBool(6, flag6);
        }
        if (hasFlag7) {
            output.writeBool(7, flag7);
        }
        if (hasCount) {
            output.writeInt32(8, count);
        }
        if (hasIndex) {
            output.writeInt32(9, index);
        }
        if (hasFlag10) {
            output.writeBool(10, flag10);
        }
        if (hasLevel) {
            output.writeInt32(11, level);
        }
        if (hasDelay) {
            output.writeInt64(12, delay);
        }
        if (hasFlag13) {
            output.writeBool(13, flag13);
        }
        if (hasFlag14) {
            output.writeBool(14, flag14);
        }
        if (hasLimit) {
            output.writeInt64(15, limit);
        }
        if (hasFlag16) {
            output.writeBool(16, flag16);
        }
        if (hasFlag17) {
            output.writeBool(17, flag17);
        }
    }

}
