/*
 * Message holding a repeated LevelBonus field (number 1). Each element is sized, written and read
 * as its own length-delimited entry, keeping stream order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LevelBonusesData extends MessageMicro {
    /**
     * Starts as the shared immutable empty list, which throws on add; mergeFrom swaps in an
     * ArrayList at the first element, so fill this field by assigning a mutable list.
     */
    public List<LevelBonus> bonuses = Collections.emptyList();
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
        for (LevelBonus item : bonuses) {
            // Each element counts its own tag and length prefix plus its body.
            size += CodedOutputStreamMicro.computeMessageSize(1, item);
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
                // Tag 10 is field 1 length-delimited; every occurrence appends one bonus.
                case 10: {
                    LevelBonus value = new LevelBonus();
                    input.readMessage(value);
                    if (this.bonuses.isEmpty()) {
                        this.bonuses = new ArrayList<>();
                    }
                    this.bonuses.add(value);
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
        for (LevelBonus item : bonuses) {
            output.writeMessage(1, item);
        }
    }
}
