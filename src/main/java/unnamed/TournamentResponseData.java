/*
 * Holds a repeated field 1 of TournamentInfo messages and converts it to and from the protobuf
 * micro wire format. getSerializedSize adds up the encoded size of each entry and stores the total
 * in cachedSize, and getCachedSize reuses that total. mergeFrom appends each decoded entry to the
 * list, and writeTo writes the entries back out in list order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The career tournaments the server has (field 1, each a TournamentInfo). */
public final class TournamentResponseData extends MessageMicro {
    /**
     * Starts as the shared immutable empty list, so mergeFrom swaps in an ArrayList before the
     * first add; adding to the empty list would throw.
     */
    public List<TournamentInfo> tournaments = Collections.emptyList();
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
        for (TournamentInfo item : tournaments) {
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
                // Tag 10 is field 1 with wire type 2, which is length-delimited: (1 << 3) | 2.
                case 10: {
                    TournamentInfo value = new TournamentInfo();
                    input.readMessage(value);
                    if (this.tournaments.isEmpty()) {
                        this.tournaments = new ArrayList<>();
                    }
                    this.tournaments.add(value);
                    break;
                }
                default:
                    // Unknown fields are skipped; a false result stops parsing and keeps what was
                    // read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (TournamentInfo item : tournaments) {
            output.writeMessage(1, item);
        }
    }
}
