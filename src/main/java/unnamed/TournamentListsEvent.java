/*
 * Protobuf-micro message with an optional int64 tournament id (field 1) and three repeated
 * sub-message lists: members (field 2), tables (field 3) and prizes (field 4). getSerializedSize
 * sums the encoded size of every present field and stores it in cachedSize, and getCachedSize
 * reuses that value. mergeFrom reads tags until the end of input and appends each list entry.
 * writeTo emits the fields in the order that getSerializedSize counts them.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A tournament's members, tables and prize places as they stand, for the info screen's lists;
 * it comes with the events subscription and after each change of the tournament.
 */
public final class TournamentListsEvent extends MessageMicro {
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    /**
     * Each list starts as the shared immutable empty list and is swapped for an ArrayList only
     * when mergeFrom reads its first entry. A caller that fills a list itself must assign a
     * mutable list.
     */
    public List<MemberRecord> members = Collections.emptyList();
    public List<TournamentTableResponse.TableData> tables = Collections.emptyList();
    public List<PrizePlaceProto> prizes = Collections.emptyList();
    /**
     * -1 means not yet computed. Only getSerializedSize sets this value, so after changing any
     * field, call getSerializedSize again before relying on getCachedSize.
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
        if (hasTournamentId) {
            // The id is counted whenever its flag is set, even when its value is 0. It is left out
            // only when the flag is false.
            size += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
        }
        for (MemberRecord v : members) {
            // Each entry costs a one-byte tag, a varint length and its own serialized size, so a
            // member whose encoding is 5 bytes adds 7.
            size += CodedOutputStreamMicro.computeMessageSize(2, v);
        }
        for (TournamentTableResponse.TableData v : tables) {
            size += CodedOutputStreamMicro.computeMessageSize(3, v);
        }
        for (PrizePlaceProto v : prizes) {
            size += CodedOutputStreamMicro.computeMessageSize(4, v);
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
                // Tag 8 is field 1 (1 << 3) with varint wire type 0.
                case 8:
                    hasTournamentId = true;
                    tournamentId = input.readInt64();
                    break;
                // Tag 18 is field 2 (2 << 3 = 16) plus length-delimited wire type 2. Tags 26 and
                // 34 are fields 3 and 4 in the same way.
                case 18: {
                    MemberRecord value = new MemberRecord();
                    input.readMessage(value);
                    // Adding to Collections.emptyList() would throw, so the first entry installs
                    // an ArrayList. A later mergeFrom on the same object appends to the entries
                    // already there instead of replacing them.
                    if (members.isEmpty()) {
                        members = new ArrayList<>();
                    }
                    members.add(value);
                    break;
                }
                case 26: {
                    TournamentTableResponse.TableData value = new TournamentTableResponse.TableData();
                    input.readMessage(value);
                    if (tables.isEmpty()) {
                        tables = new ArrayList<>();
                    }
                    tables.add(value);
                    break;
                }
                case 34: {
                    PrizePlaceProto value = new PrizePlaceProto();
                    input.readMessage(value);
                    if (prizes.isEmpty()) {
                        prizes = new ArrayList<>();
                    }
                    prizes.add(value);
                    break;
                }
                default:
                    // Unknown tags are skipped. When parseUnknownField returns false, the method
                    // stops and returns what it has read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // The write order matches getSerializedSize, so the bytes written equal the cached size as
        // long as no field changed in between.
        if (hasTournamentId) {
            output.writeInt64(1, tournamentId);
        }
        for (MemberRecord v : members) {
            output.writeMessage(2, v);
        }
        for (TournamentTableResponse.TableData v : tables) {
            output.writeMessage(3, v);
        }
        for (PrizePlaceProto v : prizes) {
            output.writeMessage(4, v);
        }
    }
}
