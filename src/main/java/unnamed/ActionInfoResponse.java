/*
 * The answer to an action info request: an optional OperationStatus in field 1 and any number of
 * RoyalMegaBonus entries in repeated field 2. getSerializedSize, writeTo and mergeFrom handle the
 * fields in the same order. The has flag, not a null check, decides whether result is counted and
 * written, and mergeFrom reads until the end of input.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActionInfoResponse extends MessageMicro {
    public boolean hasResult;
    public OperationStatus result = null;
    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
     * add, because adding to this list would throw UnsupportedOperationException.
     */
    public List<RoyalMegaBonus> royalMegaBonuses = Collections.emptyList();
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
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        for (RoyalMegaBonus item : royalMegaBonuses) {
            size += CodedOutputStreamMicro.computeMessageSize(2, item);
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
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). A second occurrence
                // replaces the earlier result instead of merging into it.
                case 10: {
                    OperationStatus value = new OperationStatus();
                    input.readMessage(value);
                    hasResult = true;
                    this.result = value;
                    break;
                }
                // Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18). Each occurrence appends
                // one bonus, so the list keeps wire order.
                case 18: {
                    RoyalMegaBonus value = new RoyalMegaBonus();
                    input.readMessage(value);
                    if (this.royalMegaBonuses.isEmpty()) {
                        this.royalMegaBonuses = new ArrayList<>();
                    }
                    this.royalMegaBonuses.add(value);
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
        if (hasResult) {
            output.writeMessage(1, result);
        }
        for (RoyalMegaBonus item : royalMegaBonuses) {
            output.writeMessage(2, item);
        }
    }
}
