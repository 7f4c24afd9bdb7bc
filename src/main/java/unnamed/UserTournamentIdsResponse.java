/*
 * Reads and writes an answer holding an optional nested status message (field 1) and a repeated
 * list of int64 tournament ids (field 2). getSerializedSize and writeTo agree field by field:
 * status only when hasStatus is set, then every id in list order with its own tag; mergeFrom
 * appends ids, so merging twice accumulates them.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserTournamentIdsResponse extends MessageMicro {
    public boolean hasStatus;
    public OperationStatus status = null;
    /**
     * Shared immutable empty list until mergeFrom puts an ArrayList in its place before the first
     * add; assign a mutable list before adding ids by hand.
     */
    public List<Long> tournamentIds = Collections.emptyList();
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
        for (Long item : tournamentIds) {
            // Example: id 300 costs a tag byte plus two varint bytes, 3 bytes; a negative id takes
            // ten varint bytes, 11 in all.
            size += CodedOutputStreamMicro.computeInt64Size(2, item);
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
                // Tag 10 is field 1, length-delimited; tag 16 is field 2 as a varint, one id per
                // tag.
                case 10: {
                    OperationStatus value = new OperationStatus();
                    input.readMessage(value);
                    hasStatus = true;
                    this.status = value;
                    break;
                }
                case 16: {
                    long value = input.readInt64();
                    if (this.tournamentIds.isEmpty()) {
                        this.tournamentIds = new ArrayList<>();
                    }
                    this.tournamentIds.add(value);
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
        for (Long item : tournamentIds) {
            output.writeInt64(2, item);
        }
    }
}
