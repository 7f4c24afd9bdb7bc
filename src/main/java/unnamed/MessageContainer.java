/*
 * Protobuf-micro message holding an optional MessageHeader and a repeated list of ContainerItem.
 * mergeFrom fills both from the stream. getSerializedSize and writeTo emit the header only when
 * hasHeader is set, followed by every item in list order. getCachedSize reuses the last computed
 * size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageContainer extends MessageMicro {
    public boolean hasHeader;
    public MessageHeader header;
    /**
     * Immutable empty list until mergeFrom adds the first item.
     */
    public List<ContainerItem> items = Collections.emptyList();
    /**
     * Negative until getSerializedSize has run once.
     */
    public int cachedSize = -1;

    public MessageContainer() {
    }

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
        for (ContainerItem item : items) {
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
            // 10 is field 1 and 18 is field 2, both length-delimited.
            if (readTag == 10) {
                MessageHeader messageHeader = new MessageHeader();
                inputStream.readMessage(messageHeader);
                hasHeader = true;
                // A second header in the input replaces the first rather than merging into it.
                header = messageHeader;
            } else if (readTag == 18) {
                ContainerItem item = new ContainerItem();
                inputStream.readMessage(item);
                if (items.isEmpty()) {
                    items = new ArrayList();
                }
                items.add(item);
            } else if (!parseUnknownField(inputStream, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasHeader) {
            output.writeMessage(1, header);
        }
        for (ContainerItem item : items) {
            output.writeMessage(2, item);
        }
    }
}
