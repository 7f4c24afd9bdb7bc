/*
 * A protobuf-micro message of a mega bonus: seven optional scalars in fields 1 to 7 (one string,
 * one 64-bit, the rest 32-bit) and a repeated 32-bit list in field 8. Each optional field travels
 * only when its has-flag is set, which mergeFrom sets on reading and callers must set when filling
 * it by hand; values goes out element by element. getSerializedSize recomputes the byte count and
 * stores it in cachedSize, which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MegaBonusInfo extends MessageMicro {
    public boolean hasBonusId;
    public int bonusId = 0;
    public boolean hasAmount;
    public int amount = 0;
    public boolean hasBuyCode;
    public String buyCode = "";
    public boolean hasItemCount;
    public int itemCount = 0;
    public boolean hasCurrentIndex;
    public int currentIndex = 0;
    public boolean hasSpinsLeft;
    public int spinsLeft = 0;
    public boolean hasExpireTimeout;
    public long expireTimeout = 0L;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add, and a caller filling it directly must likewise assign a mutable list, since adding to
     * the empty list throws.
     */
    public List<Integer> values = Collections.emptyList();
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
        if (hasBonusId) {
            // Each int32 costs one tag byte plus its varint: bonusId 5 gives 2 bytes, 300 gives 3,
            // and any negative value takes 1 + 10 because int32 is sign-extended to 64 bits.
            size += CodedOutputStreamMicro.computeInt32Size(1, bonusId);
        }
        if (hasAmount) {
            size += CodedOutputStreamMicro.computeInt32Size(2, amount);
        }
        if (hasBuyCode) {
            size += CodedOutputStreamMicro.computeStringSize(3, buyCode);
        }
        if (hasItemCount) {
            size += CodedOutputStreamMicro.computeInt32Size(4, itemCount);
        }
        if (hasCurrentIndex) {
            size += CodedOutputStreamMicro.computeInt32Size(5, currentIndex);
        }
        if (hasSpinsLeft) {
            size += CodedOutputStreamMicro.computeInt32Size(6, spinsLeft);
        }
        if (hasExpireTimeout) {
            size += CodedOutputStreamMicro.computeInt64Size(7, expireTimeout);
        }
        // The list is unpacked, so every element pays its own tag: values [1, 2, 3] adds 3 × 2 = 6
        // bytes.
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
                case 0:
                    return this;
                // Each tag is field number × 8 plus wire type; 8, 16, 32, 40, 48, 56 and 64 are
                // varints of fields 1, 2, 4, 5, 6, 7 and 8, and 26 is the length-delimited string
                // of field 3. Field 8 sent packed would arrive as 66 and fall to the default
                // branch.
                case 8: {
                    int value = input.readInt32();
                    hasBonusId = true;
                    this.bonusId = value;
                    break;
                }
                case 16: {
                    int value = input.readInt32();
                    hasAmount = true;
                    this.amount = value;
                    break;
                }
                case 26: {
                    String value = input.readString();
                    hasBuyCode = true;
                    this.buyCode = value;
                    break;
                }
                case 32: {
                    int value = input.readInt32();
                    hasItemCount = true;
                    this.itemCount = value;
                    break;
                }
                case 40: {
                    int value = input.readInt32();
                    hasCurrentIndex = true;
                    this.currentIndex = value;
                    break;
                }
                case 48: {
                    int value = input.readInt32();
                    hasSpinsLeft = true;
                    this.spinsLeft = value;
                    break;
                }
                case 56: {
                    long value = input.readInt64();
                    hasExpireTimeout = true;
                    this.expireTimeout = value;
                    break;
                }
                case 64: {
                    int value = input.readInt32();
                    // Merging appends: a second mergeFrom on the same object adds its elements
                    // after the earlier ones, while each scalar keeps the last value read.
                    if (this.values.isEmpty()) {
                        this.values = new ArrayList<>();
                    }
                    this.values.add(value);
                    break;
                }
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
        if (hasBonusId) {
            output.writeInt32(1, bonusId);
        }
        if (hasAmount) {
            output.writeInt32(2, amount);
        }
        if (hasBuyCode) {
            output.writeString(3, buyCode);
        }
        if (hasItemCount) {
            output.writeInt32(4, itemCount);
        }
        if (hasCurrentIndex) {
            output.writeInt32(5, currentIndex);
        }
        if (hasSpinsLeft) {
            output.writeInt32(6, spinsLeft);
        }
        if (hasExpireTimeout) {
            output.writeInt64(7, expireTimeout);
        }
        // Elements are written in list order, each as its own field 8 entry, matching how
        // getSerializedSize counted them.
        for (Integer item : values) {
            output.writeInt32(8, item);
        }
    }
}
