/*
 * Encodes an invitation answer: int32 game id as field 1, bool accepted as field 2 and string
 * input value as field 3, each present only when its has-flag is set. mergeFrom sets a flag
 * whenever it reads its field, even with a default value, so such values still round-trip.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ConfirmInvitationRequest extends MessageMicro {
    public boolean hasGameId;
    public int gameId = 0;
    public boolean hasAccepted;
    public boolean accepted = false;
    public boolean hasInputValue;
    public String inputValue = "";
    /**
     * Minus one until the size is first computed by getSerializedSize.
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
        if (hasGameId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, gameId);
        }
        if (hasAccepted) {
            // The flag decides, not the value: accepted false still costs 2 bytes, one tag and one
            // value byte.
            size += CodedOutputStreamMicro.computeBoolSize(2, accepted);
        }
        if (hasInputValue) {
            size += CodedOutputStreamMicro.computeStringSize(3, inputValue);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags 8, 16 and 26 are fields 1 and 2 as varints and field 3 length-delimited; 0
            // marks the end of input.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    gameId = input.readInt32();
                    hasGameId = true;
                    break;
                case 16:
                    accepted = input.readBool();
                    hasAccepted = true;
                    break;
                case 26:
                    inputValue = input.readString();
                    hasInputValue = true;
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
        if (hasGameId) {
            output.writeInt32(1, gameId);
        }
        if (hasAccepted) {
            output.writeBool(2, accepted);
        }
        if (hasInputValue) {
            output.writeString(3, inputValue);
        }
    }
}
