/*
 * Protobuf micro message with four optional fields, each paired with a has-flag. Only fields whose
 * flag is set are counted, written or restored, so a default value with its flag false never
 * reaches the wire. mergeFrom reads tags until end of input or until parseUnknownField refuses
 * one. getCachedSize computes the size only while cachedSize is negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The user's result of the last league week: title, prize and award. */
public final class LeagueResult extends MessageMicro {
    public boolean hasTitle;
    public String title = "";
    public boolean hasPlace;
    public int place = 0;
    public boolean hasPrize;
    public long prize = 0L;
    public boolean hasAwardName;
    public String awardName = "";
    /**
     * -1 means "not computed"; each getSerializedSize call overwrites it, so after changing a
     * field call getSerializedSize again or getCachedSize returns the old size.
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
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(1, title);
        }
        if (hasPlace) {
            size += CodedOutputStreamMicro.computeInt32Size(2, place);
        }
        if (hasPrize) {
            size += CodedOutputStreamMicro.computeInt64Size(3, prize);
        }
        if (hasAwardName) {
            size += CodedOutputStreamMicro.computeStringSize(4, awardName);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is field number times 8 plus wire type: 10 is field 1 length-delimited, 16
            // field 2 varint, 24 field 3 varint, 34 field 4 length-delimited; 0 means end of
            // input.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    hasTitle = true;
                    title = input.readString();
                    break;
                case 16:
                    hasPlace = true;
                    place = input.readInt32();
                    break;
                case 24:
                    hasPrize = true;
                    prize = input.readInt64();
                    break;
                case 34:
                    hasAwardName = true;
                    awardName = input.readString();
                    break;
                default:
                    // Unknown fields are skipped; when parseUnknownField returns false, parsing
                    // stops and keeps what was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes in field-number order, with the same flag checks as getSerializedSize, so the
        // written bytes match the computed size.
        if (hasTitle) {
            output.writeString(1, title);
        }
        if (hasPlace) {
            output.writeInt32(2, place);
        }
        if (hasPrize) {
            output.writeInt64(3, prize);
        }
        if (hasAwardName) {
            output.writeString(4, awardName);
        }
    }
}
