/*
 * Carries a league's optional name (field 1) and its repeated prize places (field 2) in protobuf
 * micro format. Each prize is a separate field 2 record with its own tag and length. Prizes are
 * sized and written in list order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A league: its name and prize places. */
public final class LeagueDescription extends MessageMicro {
    public boolean hasName;
    public String name = "";
    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
     * add, because adding to the empty list would throw.
     */
    public List<PrizePlaceProto> prizes = Collections.emptyList();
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
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        // An empty list adds nothing, so a league without prizes costs only its name.
        for (PrizePlaceProto v : prizes) {
            size += CodedOutputStreamMicro.computeMessageSize(2, v);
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
                // Tag 10 is field 1, length-delimited. A later name record overwrites the earlier
                // one.
                case 10:
                    hasName = true;
                    name = input.readString();
                    break;
                case 18: {
                    PrizePlaceProto value = new PrizePlaceProto();
                    input.readMessage(value);
                    // Prizes append across records, so two field 2 records yield a list of two.
                    if (prizes.isEmpty()) {
                        prizes = new ArrayList<>();
                    }
                    prizes.add(value);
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
        if (hasName) {
            output.writeString(1, name);
        }
        for (PrizePlaceProto v : prizes) {
            output.writeMessage(2, v);
        }
    }
}
