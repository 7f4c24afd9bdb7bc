/*
 * Protobuf-micro message with two optional int32 fields, payment type (1) and status (2), followed
 * by a repeated list of TableSetting filters (3). Every method walks the fields in that order. The
 * scalars appear only with their has-flags set, and the list contributes one length-prefixed entry
 * per element, or nothing when empty.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TournamentListSubscribeRequest extends MessageMicro {
    public boolean hasPaymentType;
    public int paymentType = 0;
    public boolean hasStatus;
    public int status = 0;
    /**
     * Shared immutable empty list by default; mergeFrom replaces it with an ArrayList on the first
     * filter, and direct additions need the same swap.
     */
    public List<TableSetting> filters = Collections.emptyList();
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
        if (hasPaymentType) {
            // With payment type 1 and status 2 set and no filters, the message is 4 bytes: a tag
            // and a one-byte varint for each.
            size += CodedOutputStreamMicro.computeInt32Size(1, paymentType);
        }
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeInt32Size(2, status);
        }
        for (TableSetting item : filters) {
            size += CodedOutputStreamMicro.computeMessageSize(3, item);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags 8 and 16 are fields 1 and 2 as varints, 26 is field 3 length-delimited, and 0
            // ends the input; any other tag is skipped.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.readInt32();
                    hasPaymentType = true;
                    this.paymentType = value;
                    break;
                }
                case 16: {
                    int value = input.readInt32();
                    hasStatus = true;
                    this.status = value;
                    break;
                }
                case 26: {
                    TableSetting value = new TableSetting();
                    input.readMessage(value);
                    if (this.filters.isEmpty()) {
                        this.filters = new ArrayList<>();
                    }
                    this.filters.add(value);
                    break;
                }
                default:
                    // A false return from parseUnknownField stops the loop and returns the message
                    // built so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPaymentType) {
            output.writeInt32(1, paymentType);
        }
        if (hasStatus) {
            output.writeInt32(2, status);
        }
        for (TableSetting item : filters) {
            output.writeMessage(3, item);
        }
    }
}
