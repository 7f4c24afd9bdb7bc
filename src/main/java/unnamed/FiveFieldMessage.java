/*
 * A protobuf micro message with five optional fields: four int32 and field 4 as int64, each with a
 * has-flag telling whether it is set. getSerializedSize sums the encoded sizes of the set fields
 * and caches the total in memoizedSize, which getCachedSize reuses. writeTo emits the set fields
 * in number order. mergeFrom reads tags until the input ends or an unknown field cannot be parsed.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FiveFieldMessage extends MessageMicro {
    /**
     * -1 means no size has been computed yet. getSerializedSize overwrites it on every call.
     */
    public int memoizedSize = -1;

    public int field1;
    public int field2;
    public int field3;
    public int field5;
    public boolean hasField1;
    public boolean hasField2;
    public boolean hasField3;
    public boolean hasField4;
    public boolean hasField5;
    public long field4;

    @Override
    public final int getCachedSize() {
        if (this.memoizedSize < 0) {
            getSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Unset fields add nothing, so a message with no field set has size 0.
        int computeInt32Size = this.hasField1 ? CodedOutputStreamMicro.computeInt32Size(1, this.field1) : 0;
        if (this.hasField2) {
            computeInt32Size += CodedOutputStreamMicro.computeInt32Size(2, this.field2);
        }
        if (this.hasField3) {
            computeInt32Size += CodedOutputStreamMicro.computeInt32Size(3, this.field3);
        }
        if (this.hasField4) {
            computeInt32Size += CodedOutputStreamMicro.computeInt64Size(4, this.field4);
        }
        if (this.hasField5) {
            computeInt32Size += CodedOutputStreamMicro.computeInt32Size(5, this.field5);
        }
        this.memoizedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // Tag 0 means the input has ended.
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number times 8 plus the wire type. All five fields are varints
            // (type 0), so field 1 is 8, field 2 is 16, and so on up to field 5 at 40. A field
            // read twice keeps the last value.
            if (readTag == 8) {
                this.field1 = input.readInt32();
                this.hasField1 = true;
            } else if (readTag == 16) {
                this.field2 = input.readInt32();
                this.hasField2 = true;
            } else if (readTag == 24) {
                this.field3 = input.readInt32();
                this.hasField3 = true;
            } else if (readTag == 32) {
                this.field4 = input.readInt64();
                this.hasField4 = true;
            } else if (readTag == 40) {
                this.field5 = input.readInt32();
                this.hasField5 = true;
            } else if (!parseUnknownField(input, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasField1) {
            output.writeInt32(1, this.field1);
        }
        if (this.hasField2) {
            output.writeInt32(2, this.field2);
        }
        if (this.hasField3) {
            output.writeInt32(3, this.field3);
        }
        if (this.hasField4) {
            output.writeInt64(4, this.field4);
        }
        if (this.hasField5) {
            output.writeInt32(5, this.field5);
        }
    }
}
