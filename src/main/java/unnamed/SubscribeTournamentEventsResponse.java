/*
 * Micro protobuf reply to a tournament events subscription with three optional embedded messages:
 * an operation status as field 1, tournament details as field 2 and a tournament lists event as
 * field 3. Each has flag decides both whether its field counts in the size and whether it is
 * written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SubscribeTournamentEventsResponse extends MessageMicro {
    public boolean hasStatus;
    public OperationStatus status = null;
    public boolean hasTournament;
    public TournamentDetails tournament = null;
    public boolean hasLists;
    public TournamentListsEvent lists = null;
    /**
     * -1 until getSerializedSize runs; getCachedSize then returns the stored value without
     * recounting, so it can be stale after fields change.
     */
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
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasTournament) {
            size += CodedOutputStreamMicro.computeMessageSize(2, tournament);
        }
        if (hasLists) {
            size += CodedOutputStreamMicro.computeMessageSize(3, lists);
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
                // Tags are field number times 8 plus wire type 2 for embedded messages, so 10, 18
                // and 26 are fields 1, 2 and 3. A field seen twice is replaced by a fresh message,
                // not merged into the earlier one.
                case 10: {
                    OperationStatus value = new OperationStatus();
                    input.readMessage(value);
                    hasStatus = true;
                    this.status = value;
                    break;
                }
                case 18: {
                    TournamentDetails value = new TournamentDetails();
                    input.readMessage(value);
                    hasTournament = true;
                    this.tournament = value;
                    break;
                }
                case 26: {
                    TournamentListsEvent value = new TournamentListsEvent();
                    input.readMessage(value);
                    hasLists = true;
                    this.lists = value;
                    break;
                }
                default:
                    // Unknown fields are skipped; reading stops when parseUnknownField returns
                    // false.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in number order 1, 2, 3, matching the sizes counted in getSerializedSize.
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasTournament) {
            output.writeMessage(2, tournament);
        }
        if (hasLists) {
            output.writeMessage(3, lists);
        }
    }
}
