/*
 * Encodes and decodes a protobuf-micro settings message of nine optional fields: three enums
 * (type, mode, level), four strings (name, title, url, note) and two nested messages (extra,
 * details). A field is sent only when its has-flag is set, so defaults such as the empty strings
 * are never written unless flagged. getSerializedSize and writeTo walk fields 1 to 9 in the same
 * order, and mergeFrom sets each flag as it reads the matching tag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SettingsMessage extends MessageMicro {
    /**
     * -1 marks an uncomputed size; getCachedSize computes it on first call and later calls reuse
     * it until getSerializedSize runs again.
     */
    public int cachedSize = -1;
    public SettingsLevel level;
    public MucOperation type;

    public String name = "";
    public String title = "";
    public String url = "";
    public String note = "";

    public boolean hasType;
    public boolean hasName;
    public boolean hasTitle;
    public boolean hasUrl;
    public boolean hasNote;
    public boolean hasMode;
    public boolean hasLevel;
    public boolean hasExtra;
    public boolean hasDetails;

    public RoomRole mode;
    /**
     * extra and details stay null until read or assigned, so hasExtra and hasDetails must not be
     * set before a value is present, since both the size pass and writeTo read them.
     */
    public StringIntMessage extra = null;
    public RoomConfiguration details = null;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Enums are sized by their wire number, so type, mode and level must be non-null whenever
        // their flags are set.
        if (hasType) size += CodedOutputStreamMicro.computeEnumSize(1, type.number);
        if (hasName) size += CodedOutputStreamMicro.computeStringSize(2, name);
        if (hasTitle) size += CodedOutputStreamMicro.computeStringSize(3, title);
        if (hasMode) size += CodedOutputStreamMicro.computeEnumSize(4, mode.number);
        if (hasLevel) size += CodedOutputStreamMicro.computeEnumSize(5, level.number);
        if (hasUrl) size += CodedOutputStreamMicro.computeStringSize(6, url);
        if (hasNote) size += CodedOutputStreamMicro.computeStringSize(7, note);
        if (hasExtra) size += CodedOutputStreamMicro.computeMessageSize(8, extra);
        if (hasDetails) size += CodedOutputStreamMicro.computeMessageSize(9, details);
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro in) throws IOException {
        while (true) {
            // Each tag is (field << 3) | wire type: enums use type 0 (8, 32, 40 for fields 1, 4,
            // 5) and strings and messages use type 2 (18, 26, 50, 58, 66, 74).
            final int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // An enum number with no matching constant yields null; the value is then
                    // dropped and neither the field nor its flag changes, so a type read earlier
                    // stays as it was.
                    final MucOperation value = MucOperation.forNumber(in.readEnum());
                    if (value != null) {
                        hasType = true;
                        type = value;
                    }
                    break;
                }
                case 18: {
                    final String value = in.readString();
                    hasName = true;
                    name = value;
                    break;
                }
                case 26: {
                    final String value = in.readString();
                    hasTitle = true;
                    title = value;
                    break;
                }
                case 32: {
                    final RoomRole value = RoomRole.forNumber(in.readEnum());
                    if (value != null) {
                        hasMode = true;
                        mode = value;
                    }
                    break;
                }
                case 40: {
                    final SettingsLevel value = SettingsLevel.forNumber(in.readEnum());
                    if (value != null) {
                        hasLevel = true;
                        level = value;
                    }
                    break;
                }
                case 50: {
                    final String value = in.readString();
                    hasUrl = true;
                    url = value;
                    break;
                }
                case 58: {
                    final String value = in.readString();
                    hasNote = true;
                    note = value;
                    break;
                }
                case 66:
                    final StringIntMessage extra = new StringIntMessage();
                    in.readMessage(extra);
                    hasExtra = true;
                    this.extra = extra;
                    break;
                case 74:
                    final RoomConfiguration details = new RoomConfiguration();
                    in.readMessage(details);
                    hasDetails = true;
                    this.details = details;
                    break;
                default:
                    // Unknown tags are skipped through parseUnknownField; when it returns false,
                    // parsing ends and the message read so far is returned.
                    if (parseUnknownField(in, tag)) break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro out) throws IOException {
        if (hasType) out.writeEnum(1, type.number);
        if (hasName) out.writeString(2, name);
        if (hasTitle) out.writeString(3, title);
        if (hasMode) out.writeEnum(4, mode.number);
        if (hasLevel) out.writeEnum(5, level.number);
        if (hasUrl) out.writeString(6, url);
        if (hasNote) out.writeString(7, note);
        if (hasExtra) out.writeMessage(8, extra);
        if (hasDetails) out.writeMessage(9, details);
    }
}
