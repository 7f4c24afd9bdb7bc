/*
 * Protocol-buffer message for the micro runtime with up to five optional fields: a string (field
 * 1), three int32 values (fields 2 to 4) and an int64 (field 5). mergeFrom sets each field
 * together with its has* flag. getSerializedSize and writeTo emit only flagged fields, in
 * field-number order. getSerializedSize caches its total in cachedSize, which getCachedSize
 * returns, computing it first while it is still negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class StringIntMessage extends MessageMicro {
    /**
     * -1 means the size is not yet computed. A field changed after sizing leaves this value out of
     * date until getSerializedSize runs again.
     */
    public int cachedSize = -1;
    public int firstInt = 0;
    public boolean hasFirstInt;
    public boolean hasLong;
    public boolean hasSecondInt;
    public boolean hasString;
    public boolean hasThirdInt;
    public long longValue = 0;
    public int secondInt = 0;
    public String stringValue = "";
    public int thirdInt = 0;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasString) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.stringValue);
        }
        if (this.hasFirstInt) {
            // int32 values are sized as varints, and a negative value is sign-extended to 64 bits.
            // So firstInt = -1 costs 10 bytes plus 1 tag byte, while firstInt = 5 costs 1 plus 1.
            i += CodedOutputStreamMicro.computeInt32Size(2, this.firstInt);
        }
        if (this.hasSecondInt) {
            i += CodedOutputStreamMicro.computeInt32Size(3, this.secondInt);
        }
        if (this.hasThirdInt) {
            i += CodedOutputStreamMicro.computeInt32Size(4, this.thirdInt);
        }
        if (this.hasLong) {
            i += CodedOutputStreamMicro.computeInt64Size(5, this.longValue);
        }
        this.cachedSize = i;
        return i;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tag 10 is field 1 with wire type 2 (length-delimited); 16, 24, 32 and 40 are fields
            // 2 to 5 with wire type 0 (varint).
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 10) {
                    // When a field appears more than once, each occurrence overwrites the previous
                    // value, so the last one wins.
                    String value = input.readString();
                    this.hasString = true;
                    this.stringValue = value;
                } else if (tag == 16) {
                    int value = input.readInt32();
                    this.hasFirstInt = true;
                    this.firstInt = value;
                } else if (tag == 24) {
                    int value = input.readInt32();
                    this.hasSecondInt = true;
                    this.secondInt = value;
                } else if (tag == 32) {
                    int value = input.readInt32();
                    this.hasThirdInt = true;
                    this.thirdInt = value;
                } else if (tag == 40) {
                    long value = input.readInt64();
                    this.hasLong = true;
                    this.longValue = value;
                } else if (!parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // A zero tag marks the end of the input.
                return this;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Emits fields in the same order that getSerializedSize sizes them; keep both methods in
        // step.
        if (this.hasString) {
            output.writeString(1, this.stringValue);
        }
        if (this.hasFirstInt) {
            output.writeInt32(2, this.firstInt);
        }
        if (this.hasSecondInt) {
            output.writeInt32(3, this.secondInt);
        }
        if (this.hasThirdInt) {
            output.writeInt32(4, this.thirdInt);
        }
        if (this.hasLong) {
            output.writeInt64(5, this.longValue);
        }
    }
}
