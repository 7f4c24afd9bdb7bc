/*
 * Protobuf-micro message with four int64 fields (numbers 1 to 4), one enum field (5) and one
 * string field (6), each paired with a has-flag that controls serialization. mergeFrom reads tags
 * until the input ends or an unknown field stops it, setting each value and its flag.
 * getSerializedSize sums the sizes of flagged fields and caches the total for getCachedSize, and
 * writeTo emits flagged fields in field-number order. The enum knows only value 1, mapped to
 * CHIPS, so any other number read is dropped and the type is always written as 1.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class StatsMessage extends MessageMicro {
    /**
     * The has-flag, not the value, decides whether a field is written, so a field explicitly set
     * to 0 or "" is still serialized once its flag is true.
     */
    public long timestamp = 0;
    public boolean hasTimestamp = false;
    public long count = 0;
    public boolean hasCount = false;
    public long duration = 0;
    public boolean hasDuration = false;
    public long score = 0;
    public boolean hasScore = false;
    public CurrencyKind type = null;
    public boolean hasType = false;
    public String label = "";
    public boolean hasLabel = false;
    /**
     * -1 means not yet computed. Only getSerializedSize refreshes it, so changing a field
     * afterwards leaves getCachedSize returning the old size until that runs again.
     */
    public int cachedSize = -1;

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        CurrencyKind currencyKind;
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            // Tag 0 marks the end of input. Fields absent from the stream keep their earlier
            // values, so repeated merges accumulate.
            if (readTag == 0) {
                return this;
            }
            // Each tag is field number << 3 | wire type. Tags 8, 16, 24, 32 and 40 are fields 1 to
            // 5 as varints, and 50 is field 6 length-delimited (6 << 3 | 2).
            if (readTag == 8) {
                this.timestamp = codedInputStreamMicro.readInt64();
                this.hasTimestamp = true;
            } else if (readTag == 16) {
                this.count = codedInputStreamMicro.readInt64();
                this.hasCount = true;
            } else if (readTag == 24) {
                this.duration = codedInputStreamMicro.readInt64();
                this.hasDuration = true;
            } else if (readTag == 32) {
                this.score = codedInputStreamMicro.readInt64();
                this.hasScore = true;
            } else if (readTag == 40) {
                int readEnum = codedInputStreamMicro.readEnum();
                // An enum number other than 1 leaves type and hasType unchanged; e.g. reading 3
                // after an earlier 1 keeps CHIPS.
                if (readEnum != 1) {
                    currencyKind = null;
                } else {
                    currencyKind = CurrencyKind.CHIPS;
                }
                if (currencyKind != null) {
                    this.type = currencyKind;
                    this.hasType = true;
                }
            } else if (readTag != 50) {
                // Unknown tags are skipped by parseUnknownField; if it returns false, merging
                // stops and returns the fields read so far.
                if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                    return this;
                }
            } else {
                this.label = codedInputStreamMicro.readString();
                this.hasLabel = true;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int computeInt64Size = this.hasTimestamp ? CodedOutputStreamMicro.computeInt64Size(1, this.timestamp) + 0 : 0;
        if (this.hasCount) {
            computeInt64Size += CodedOutputStreamMicro.computeInt64Size(2, this.count);
        }
        if (this.hasDuration) {
            computeInt64Size += CodedOutputStreamMicro.computeInt64Size(3, this.duration);
        }
        if (this.hasScore) {
            computeInt64Size += CodedOutputStreamMicro.computeInt64Size(4, this.score);
        }
        if (this.hasType) {
            // getClass() only throws NullPointerException when hasType is set without a type. The
            // value is always encoded as 1 because CHIPS is the only constant handled.
            this.type.getClass();
            computeInt64Size += CodedOutputStreamMicro.computeEnumSize(5, 1);
        }
        if (this.hasLabel) {
            computeInt64Size += CodedOutputStreamMicro.computeStringSize(6, this.label);
        }
        this.cachedSize = computeInt64Size;
        return computeInt64Size;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in ascending field number, the same set whose sizes getSerializedSize
        // sums.
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeInt64(1, this.timestamp);
        }
        if (this.hasCount) {
            codedOutputStreamMicro.writeInt64(2, this.count);
        }
        if (this.hasDuration) {
            codedOutputStreamMicro.writeInt64(3, this.duration);
        }
        if (this.hasScore) {
            codedOutputStreamMicro.writeInt64(4, this.score);
        }
        if (this.hasType) {
            this.type.getClass();
            codedOutputStreamMicro.writeEnum(5, 1);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.writeString(6, this.label);
        }
    }
}
