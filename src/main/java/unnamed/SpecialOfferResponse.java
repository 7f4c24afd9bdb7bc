/*
 * A protobuf-micro message of five optional fields, each paired with a has flag. mergeFrom sets a
 * field and its flag for each known tag. getSerializedSize and writeTo count or write only the
 * fields whose flag is set, in field-number order 1 to 5. getSerializedSize also stores its result
 * in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SpecialOfferResponse extends MessageMicro {
    /**
     * The has flag, not the value, decides whether a field is written; a flagged field still
     * holding its default is still sent.
     */
    public boolean hasResult;
    public OperationStatus result = null;
    public boolean hasContentName;
    public String contentName = "";
    public boolean hasExpireTimeout;
    public long expireTimeout = 0L;
    public boolean hasBonus;
    public int bonus = 0;
    public boolean hasCareerTournamentName;
    public String careerTournamentName = "";
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A size below 0 means none was computed yet; after that the stored size is returned, even
        // if fields have changed since.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasContentName) {
            size += CodedOutputStreamMicro.computeStringSize(2, contentName);
        }
        if (hasExpireTimeout) {
            size += CodedOutputStreamMicro.computeInt64Size(3, expireTimeout);
        }
        if (hasBonus) {
            size += CodedOutputStreamMicro.computeInt32Size(4, bonus);
        }
        if (hasCareerTournamentName) {
            size += CodedOutputStreamMicro.computeStringSize(5, careerTournamentName);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left by 3 plus the wire type. For example, 10
            // is field 1 length-delimited, 24 is field 3 varint and 42 is field 5
            // length-delimited.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // A fresh OperationStatus is read each time, so a repeated field 1 replaces
                    // the earlier result instead of merging into it.
                    OperationStatus value = new OperationStatus();
                    input.readMessage(value);
                    hasResult = true;
                    this.result = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    hasContentName = true;
                    this.contentName = value;
                    break;
                }
                case 24: {
                    long value = input.readInt64();
                    hasExpireTimeout = true;
                    this.expireTimeout = value;
                    break;
                }
                case 32: {
                    int value = input.readInt32();
                    hasBonus = true;
                    this.bonus = value;
                    break;
                }
                case 42: {
                    String value = input.readString();
                    hasCareerTournamentName = true;
                    this.careerTournamentName = value;
                    break;
                }
                default:
                    // Unknown fields are skipped; if one can't be, parsing stops and returns what
                    // was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes in the same order and under the same flags as getSerializedSize, so the computed
        // size matches the bytes written.
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasContentName) {
            output.writeString(2, contentName);
        }
        if (hasExpireTimeout) {
            output.writeInt64(3, expireTimeout);
        }
        if (hasBonus) {
            output.writeInt32(4, bonus);
        }
        if (hasCareerTournamentName) {
            output.writeString(5, careerTournamentName);
        }
    }
}
