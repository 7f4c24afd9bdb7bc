/*
 * Protobuf micro message carrying a repeated list of PlayerData in field 1. mergeFrom appends each
 * encoded player in order, writeTo writes them back in the same order, and getSerializedSize sums
 * their framed sizes into cachedSize; an empty list writes nothing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RandomPlayersResponse extends MessageMicro {
    /**
     * Shared immutable empty list until the first parsed player replaces it with an ArrayList;
     * code adding players directly must first assign a mutable list.
     */
    public List<PlayerData> players = Collections.emptyList();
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
        for (PlayerData v : players) {
            size += CodedOutputStreamMicro.computeMessageSize(1, v);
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
                case 10: {
                    PlayerData v = new PlayerData();
                    input.readMessage(v);
                    if (players.isEmpty()) {
                        players = new ArrayList<>();
                    }
                    players.add(v);
                    break;
                }
                default:
                    // Any other tag goes to parseUnknownField; a false return ends parsing and
                    // keeps the players read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (PlayerData v : players) {
            output.writeMessage(1, v);
        }
    }
}
