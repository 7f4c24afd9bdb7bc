/*
 * Protobuf-micro message holding an optional MessageHeader and a repeated list of ProfileItem.
 * mergeFrom fills them from the stream. getSerializedSize and writeTo emit the header only when
 * hasHeader is set, followed by every item in list order. getCachedSize computes the size once and
 * then reuses cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProfileMessage extends MessageMicro {
    public boolean hasHeader;
    public MessageHeader header;
    /**
     * Starts as a mutable list, so callers can add items directly. mergeFrom still replaces it
     * with a new ArrayList while it is empty.
     */
    public List<ProfileItem> items = new ArrayList<ProfileItem>();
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
        int computeMessageSize = hasHeader ? CodedOutputStreamMicro.computeMessageSize(1, header) : 0;
        for (ProfileItem item : items) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, item);
        }
        cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro inputStream) throws IOException {
        while (true) {
            int readTag = inputStream.readTag();
            if (readTag == 0) {
                return this;
            }
            // 10 is field 1 and 18 is field 2, both length-delimited; a repeated header replaces
            // the earlier one.
            if (readTag == 10) {
                MessageHeader messageHeader = new MessageHeader();
                inputStream.readMessage(messageHeader);
                hasHeader = true;
                header = messageHeader;
            } else {
                if (readTag == 18) {
                    ProfileItem item = new ProfileItem();
                    inputStream.readMessage(item);
                    // An empty list is swapped out for a new one, while a non-empty list receives
                    // the parsed items appended after its existing ones.
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(item);
                } else if (!parseUnknownField(inputStream, readTag)) {
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasHeader) {
            output.writeMessage(1, header);
        }
        for (ProfileItem item : items) {
            output.writeMessage(2, item);
        }
    }
}
