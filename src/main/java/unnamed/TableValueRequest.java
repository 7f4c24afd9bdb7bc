/*
 * Carries a table id and one value whose protobuf field number and type depend on the variant, and
 * converts them to and from the protobuf micro wire form. isVote picks the layout in size, reading
 * and writing alike, and size and writing test the same conditions, so the bytes written match the
 * computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A table id and a value. Variant 2 (postpone vote): field 1 is the value as a PostponePartyVote,
 * field 2 the table id. Any other variant (table parameter): field 1 is the table id, field 2 the
 * value as a TableSetting.
 */
public final class TableValueRequest extends MessageMicro {
    public final int variant;
    public final boolean flag;
    public boolean hasFirstField;
    public boolean hasSecondField;
    public long tableId = 0L;
    /**
     * Must be a PostponePartyVote for variant 2 and a TableSetting otherwise; the casts in size
     * and writing fail on any other type.
     */
    public Object value = null;
    public int cachedSize = -1;

    public TableValueRequest(int variant) {
        this(variant, false);
    }

    public TableValueRequest(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    private boolean isVote() {
        return variant == 2;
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
        if (isVote()) {
            // A set flag with a null value leaves this field out, here and in writeTo alike.
            if (hasFirstField && value != null) {
                size += CodedOutputStreamMicro.computeEnumSize(1, ((PostponePartyVote) value).getNumber());
            }
            if (hasSecondField) {
                size += CodedOutputStreamMicro.computeInt64Size(2, tableId);
            }
        } else {
            if (hasFirstField) {
                size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
            }
            if (hasSecondField && value != null) {
                // Length-delimited: tag byte, length varint, then the nested message's own bytes.
                size += CodedOutputStreamMicro.computeMessageSize(2, (TableSetting) value);
            }
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are read only under the variant's layout: for a vote, tag 18 is skipped as
            // unknown, and otherwise tag 16 is. The vote's enum is field 1 as a varint (tag 8).
            if (isVote() && tag == 8) {
                PostponePartyVote v = PostponePartyVote.forNumber(input.readEnum());
                // An enum number with no PostponePartyVote is consumed but dropped, so the field
                // stays unset.
                if (v != null) {
                    value = v;
                    hasFirstField = true;
                }
            } else if (isVote() && tag == 16) {
                tableId = input.readInt64();
                hasSecondField = true;
            } else if (!isVote() && tag == 8) {
                tableId = input.readInt64();
                hasFirstField = true;
            } else if (!isVote() && tag == 18) {
                // Each occurrence of field 2 replaces the earlier value with a fresh TableSetting
                // rather than merging into it.
                TableSetting v = new TableSetting();
                input.readMessage(v);
                value = v;
                hasSecondField = true;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (isVote()) {
            if (hasFirstField && value != null) {
                output.writeEnum(1, ((PostponePartyVote) value).getNumber());
            }
            if (hasSecondField) {
                output.writeInt64(2, tableId);
            }
        } else {
            if (hasFirstField) {
                output.writeInt64(1, tableId);
            }
            if (hasSecondField && value != null) {
                output.writeMessage(2, (TableSetting) value);
            }
        }
    }
}
