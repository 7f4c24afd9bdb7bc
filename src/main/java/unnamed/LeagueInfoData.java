/*
 * Carries a league report with five fields numbered 1 to 5: an operation status, an end time, the
 * members, the league description and a league result. Four of them are optional with has-flags.
 * members is repeated and has no flag, so the list length alone decides what is sent. Each nested
 * message is read whole into a fresh object before it is assigned. writeTo emits fields in
 * field-number order, the same order getSerializedSize counts them.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LeagueInfoData extends MessageMicro {
    public boolean hasStatus;
    public OperationStatus status = null;
    public boolean hasEndTime;
    public long endTime = 0L;
    /**
     * Starts as the shared immutable empty list and becomes an ArrayList when the first member is
     * read.
     */
    public List<LeagueMember> members = Collections.emptyList();
    public boolean hasLeague;
    public LeagueDescription league = null;
    public boolean hasLeagueResult;
    public LeagueResult leagueResult = null;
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
        // Each message field adds its tag, its length prefix and the nested size. With three
        // members, three separate field 3 records are counted.
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasEndTime) {
            size += CodedOutputStreamMicro.computeInt64Size(2, endTime);
        }
        for (LeagueMember v : members) {
            size += CodedOutputStreamMicro.computeMessageSize(3, v);
        }
        if (hasLeague) {
            size += CodedOutputStreamMicro.computeMessageSize(4, league);
        }
        if (hasLeagueResult) {
            size += CodedOutputStreamMicro.computeMessageSize(5, leagueResult);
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
                // A tag is the field number times 8 plus the wire type. Tags 10, 26, 34 and 42 are
                // the length-delimited fields 1, 3, 4 and 5, and tag 16 is the varint field 2.
                case 10: {
                    OperationStatus value = new OperationStatus();
                    input.readMessage(value);
                    hasStatus = true;
                    this.status = value;
                    break;
                }
                case 16: {
                    long value = input.readInt64();
                    hasEndTime = true;
                    this.endTime = value;
                    break;
                }
                case 26: {
                    LeagueMember value = new LeagueMember();
                    input.readMessage(value);
                    // Members append in the order they are read.
                    if (members.isEmpty()) {
                        members = new ArrayList<>();
                    }
                    members.add(value);
                    break;
                }
                case 34: {
                    LeagueDescription value = new LeagueDescription();
                    input.readMessage(value);
                    hasLeague = true;
                    this.league = value;
                    break;
                }
                case 42: {
                    LeagueResult value = new LeagueResult();
                    input.readMessage(value);
                    hasLeagueResult = true;
                    this.leagueResult = value;
                    break;
                }
                default:
                    // An unknown field is skipped. A false return from parseUnknownField stops the
                    // read and keeps what was already parsed.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasEndTime) {
            output.writeInt64(2, endTime);
        }
        for (LeagueMember v : members) {
            output.writeMessage(3, v);
        }
        if (hasLeague) {
            output.writeMessage(4, league);
        }
        if (hasLeagueResult) {
            output.writeMessage(5, leagueResult);
        }
    }
}
