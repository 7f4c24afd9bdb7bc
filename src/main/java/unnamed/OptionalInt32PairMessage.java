/*
 * A protobuf micro message with two optional int32 fields, numbers 1 and 2, each with a has-flag.
 * kind_ is fixed at construction and selects a branch in getCachedSize, getSerializedSize and
 * writeTo. Every branch does the same work, so all kinds encode identically. mergeFrom ignores
 * kind_. Sizes are cached in memoizedSize, where -1 means not yet computed.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionalInt32PairMessage extends MessageMicro {
    public int memoizedSize = -1;

    public final int kind_;
    public boolean hasFirst;
    public boolean hasSecond;
    /**
     * Both values default to 0 while unset. The has-flags, not the values, decide whether a field
     * is counted and written.
     */
    public int first = 0;
    public int second = 0;

    public OptionalInt32PairMessage(int i) {
        this.kind_ = i;
    }

    @Override
    public final int getCachedSize() {
        // All three branches compute the size on first use, then return the cached value.
        switch (this.kind_) {
            case 0:
                if (memoizedSize < 0) {
                    getSerializedSize();
                }
                return memoizedSize;
            case 1:
                if (memoizedSize < 0) {
                    getSerializedSize();
                }
                return memoizedSize;
            default:
                if (memoizedSize < 0) {
                    getSerializedSize();
                }
                return memoizedSize;
        }
    }

    @Override
    public final int getSerializedSize() {
        switch (this.kind_) {
            case 0:
                int computeInt32Size;
                // For example, first set to 150 and second unset gives 1 tag byte plus 2 varint
                // bytes, so 3. A negative int32 is sign-extended and takes 10 value bytes.
                if (hasFirst) {
                    computeInt32Size = CodedOutputStreamMicro.computeInt32Size(1, first);
                } else {
                    computeInt32Size = 0;
                }
                if (hasSecond) {
                    computeInt32Size += CodedOutputStreamMicro.computeInt32Size(2, second);
                }
                memoizedSize = computeInt32Size;
                return computeInt32Size;
            case 1:
                int computeInt32Size2;
                if (hasFirst) {
                    computeInt32Size2 = CodedOutputStreamMicro.computeInt32Size(1, first);
                } else {
                    computeInt32Size2 = 0;
                }
                if (hasSecond) {
                    computeInt32Size2 += CodedOutputStreamMicro.computeInt32Size(2, second);
                }
                memoizedSize = computeInt32Size2;
                return computeInt32Size2;
            default:
                int computeInt32Size3;
                if (hasFirst) {
                    computeInt32Size3 = CodedOutputStreamMicro.computeInt32Size(1, first);
                } else {
                    computeInt32Size3 = 0;
                }
                if (hasSecond) {
                    computeInt32Size3 += CodedOutputStreamMicro.computeInt32Size(2, second);
                }
                memoizedSize = computeInt32Size3;
                return computeInt32Size3;
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // Tag 0 marks the end of input.
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varints (field number times 8). A field
            // read twice keeps the last value.
            if (readTag == 8) {
                first = input.readInt32();
                hasFirst = true;
            } else if (readTag == 16) {
                second = input.readInt32();
                hasSecond = true;
            } else if (!parseUnknownField(input, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        switch (this.kind_) {
            case 0:
                // Fields are written in number order, and only those whose has-flag is set.
                if (hasFirst) {
                    output.writeInt32(1, first);
                }
                if (hasSecond) {
                    output.writeInt32(2, second);
                    return;
                }
                return;
            case 1:
                if (hasFirst) {
                    output.writeInt32(1, first);
                }
                if (hasSecond) {
                    output.writeInt32(2, second);
                    return;
                }
                return;
            default:
                if (hasFirst) {
                    output.writeInt32(1, first);
                }
                if (hasSecond) {
                    output.writeInt32(2, second);
                    return;
                }
                return;
        }
    }
}
