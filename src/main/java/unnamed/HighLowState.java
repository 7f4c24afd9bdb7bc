/*
 * Holds one high-low game state as a protobuf-micro message: stake, chosen side, two lists of dice
 * values, low and high multipliers and an active flag, at fields 1 to 7. mergeFrom appends list
 * entries and overwrites the rest. getSerializedSize and writeTo walk the same fields in the same
 * order, so the cached size matches the bytes written, and getCachedSize computes the size only
 * when none is cached.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HighLowState extends MessageMicro {
    public boolean hasStake;
    public long stake = 0L;
    public boolean hasChoice;
    /**
     * choice is written only when hasChoice is set and choice is non-null, so a flag without a
     * value sends nothing for field 2.
     */
    public BetChoice choice = null;
    /**
     * Both dice lists start as the shared immutable empty list. mergeFrom swaps in an ArrayList
     * before the first add, and any code that adds elsewhere must do the same.
     */
    public List<Integer> humanDice = Collections.emptyList();
    public List<Integer> opponentDice = Collections.emptyList();
    public boolean hasLowMultiplier;
    public long lowMultiplier = 0L;
    public boolean hasHighMultiplier;
    public long highMultiplier = 0L;
    public boolean hasActive;
    public boolean active = false;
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
        if (hasStake) {
            size += CodedOutputStreamMicro.computeInt64Size(1, stake);
        }
        if (hasChoice && choice != null) {
            size += CodedOutputStreamMicro.computeEnumSize(2, choice.getNumber());
        }
        // Each die is its own tag-3 entry. Example: humanDice [3, 5] adds 2 + 2 = 4 bytes, one tag
        // byte and one varint byte per value.
        for (Integer v : humanDice) {
            size += CodedOutputStreamMicro.computeInt32Size(3, v);
        }
        for (Integer v : opponentDice) {
            size += CodedOutputStreamMicro.computeInt32Size(4, v);
        }
        if (hasLowMultiplier) {
            size += CodedOutputStreamMicro.computeInt64Size(5, lowMultiplier);
        }
        if (hasHighMultiplier) {
            size += CodedOutputStreamMicro.computeInt64Size(6, highMultiplier);
        }
        if (hasActive) {
            size += CodedOutputStreamMicro.computeBoolSize(7, active);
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
                case 8:
                    stake = input.readInt64();
                    hasStake = true;
                    break;
                case 16: {
                    // An enum number that BetChoice.forNumber does not know is read and dropped,
                    // so an earlier choice survives.
                    BetChoice v = BetChoice.forNumber(input.readEnum());
                    if (v != null) {
                        choice = v;
                        hasChoice = true;
                    }
                    break;
                }
                case 24: {
                    int v = input.readInt32();
                    // isEmpty also catches an empty ArrayList already held, which is then swapped
                    // for a new one. No values are lost, because the swap only happens while
                    // nothing is stored.
                    if (humanDice.isEmpty()) {
                        humanDice = new ArrayList<>();
                    }
                    humanDice.add(v);
                    break;
                }
                case 32: {
                    int v = input.readInt32();
                    if (opponentDice.isEmpty()) {
                        opponentDice = new ArrayList<>();
                    }
                    opponentDice.add(v);
                    break;
                }
                case 40:
                    lowMultiplier = input.readInt64();
                    hasLowMultiplier = true;
                    break;
                case 48:
                    highMultiplier = input.readInt64();
                    hasHighMultiplier = true;
                    break;
                case 56:
                    active = input.readBool();
                    hasActive = true;
                    break;
                default:
                    // Unknown fields are skipped, and a false return stops reading while keeping
                    // what was parsed.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStake) {
            output.writeInt64(1, stake);
        }
        if (hasChoice && choice != null) {
            output.writeEnum(2, choice.getNumber());
        }
        for (Integer v : humanDice) {
            output.writeInt32(3, v);
        }
        for (Integer v : opponentDice) {
            output.writeInt32(4, v);
        }
        if (hasLowMultiplier) {
            output.writeInt64(5, lowMultiplier);
        }
        if (hasHighMultiplier) {
            output.writeInt64(6, highMultiplier);
        }
        if (hasActive) {
            output.writeBool(7, active);
        }
    }
}
