/*
 * A protobuf micro message for one bonus: seven optional scalar fields (1 to 7), each encoded only
 * when its has-flag is set, and a repeated int32 field 8 kept in values. mergeFrom reads tags
 * until the input ends, setting each field with its flag or appending to values, and skips tags it
 * does not know. getSerializedSize and writeTo walk the fields in the same order, so the computed
 * size matches the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoyalMegaBonus extends MessageMicro {
    public boolean hasId;
    public int id = 0;
    public boolean hasTitle;
    public String title = "";
    public boolean hasImageId;
    public String imageId = "";
    public boolean hasContentCode;
    public String contentCode = "";
    public boolean hasFreeSpins;
    public int freeSpins = 0;
    public boolean hasActionTime;
    public long actionTime = 0L;
    public boolean hasDiscount;
    public int discount = 0;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add. A caller that assigns a non-empty immutable list here makes a later merge of field 8
     * fail.
     */
    public List<Integer> values = Collections.emptyList();
    /**
     * -1 until the first size computation; afterwards it holds the last result and is not reset
     * when fields change.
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
        if (hasId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, id);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(2, title);
        }
        if (hasImageId) {
            size += CodedOutputStreamMicro.computeStringSize(3, imageId);
        }
        if (hasContentCode) {
            size += CodedOutputStreamMicro.computeStringSize(4, contentCode);
        }
        if (hasFreeSpins) {
            size += CodedOutputStreamMicro.computeInt32Size(5, freeSpins);
        }
        if (hasActionTime) {
            size += CodedOutputStreamMicro.computeInt64Size(6, actionTime);
        }
        if (hasDiscount) {
            size += CodedOutputStreamMicro.computeInt32Size(7, discount);
        }
        // Each element costs its own tag byte plus a varint: value 5 takes 2 bytes, while a
        // negative int32 takes 11 because it is sign-extended to ten varint bytes.
        for (Integer item : values) {
            size += CodedOutputStreamMicro.computeInt32Size(8, item);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended, so the message returns as merged so far; fields
                // absent from the input keep their earlier values.
                case 0:
                    return this;
                // Tags are the field number times eight plus the wire type: 8 is field 1 as a
                // varint, 18 is field 2 length-delimited, and so on up to 64 for field 8.
                case 8: {
                    int value = input.readInt32();
                    hasId = true;
                    this.id = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    hasTitle = true;
                    this.title = value;
                    break;
                }
                case 26: {
                    String value = input.readString();
                    hasImageId = true;
                    this.imageId = value;
                    break;
                }
                case 34: {
                    String value = input.readString();
                    hasContentCode = true;
                    this.contentCode = value;
                    break;
                }
                case 40: {
                    int value = input.readInt32();
                    hasFreeSpins = true;
                    this.freeSpins = value;
                    break;
                }
                case 48: {
                    long value = input.readInt64();
                    hasActionTime = true;
                    this.actionTime = value;
                    break;
                }
                case 56: {
                    int value = input.readInt32();
                    hasDiscount = true;
                    this.discount = value;
                    break;
                }
                case 64: {
                    int value = input.readInt32();
                    // Each tag-64 entry appends one value, so three entries give a three-element
                    // list. Merging a second stream adds to the existing values rather than
                    // replacing them.
                    if (this.values.isEmpty()) {
                        this.values = new ArrayList<>();
                    }
                    this.values.add(value);
                    break;
                }
                default:
                    // Unknown fields are skipped; a false result, as for an end-group tag, ends
                    // parsing.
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
            output.writeInt32(1, id);
        }
        if (hasTitle) {
            output.writeString(2, title);
        }
        if (hasImageId) {
            output.writeString(3, imageId);
        }
        if (hasContentCode) {
            output.writeString(4, contentCode);
        }
        if (hasFreeSpins) {
            output.writeInt32(5, freeSpins);
        }
        if (hasActionTime) {
            output.writeInt64(6, actionTime);
        }
        if (hasDiscount) {
            output.writeInt32(7, discount);
        }
        // Writes one tag per value in list order, matching the per-element count in
        // getSerializedSize.
        for (Integer item : values) {
            output.writeInt32(8, item);
        }
    }
}
