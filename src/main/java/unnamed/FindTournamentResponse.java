/*
 * Holds the answer to a tournament lookup as a protobuf message: an OperationStatus submessage as
 * field 1 and the found tournament's int64 id as field 2. Each field is present only when its
 * has-flag is set. getSerializedSize and writeTo walk the fields in the same order, and mergeFrom
 * fills them as tags arrive.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FindTournamentResponse extends MessageMicro {
    public boolean hasStatus;
    public OperationStatus status = null;
    public boolean hasTournamentId;
    public long tournamentId = 0L;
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
            // Computing the nested size also fills status's own cached size, which writeMessage
            // uses as the length prefix. So compute the size before calling writeTo.
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasTournamentId) {
            // Tag byte plus varint: tournamentId 1000 takes 1 + 2 = 3 bytes.
            size += CodedOutputStreamMicro.computeInt64Size(2, tournamentId);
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
                    // Each field-1 tag parses into a fresh OperationStatus. A second occurrence
                    // therefore replaces the first rather than merging into it.
                    OperationStatus value = new OperationStatus();
                    input.readMessage(value);
                    hasStatus = true;
                    this.status = value;
                    break;
                }
                case 16: {
                    long value = input.readInt64();
                    hasTournamentId = true;
                    this.tournamentId = value;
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
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasTournamentId) {
            output.writeInt64(2, tournamentId);
        }
    }
}
