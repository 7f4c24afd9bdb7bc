/*
 * Protobuf-micro message with two optional string fields, an optional int32 field and a repeated
 * ListItem field. Each has-flag records whether its field is present: getSerializedSize and
 * writeTo include a field only when its flag is set, and mergeFrom sets the flag when it reads the
 * field. getCachedSize computes the size once and then keeps returning cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends MessageMicro {
    public boolean hasTitle;
    public String title;

    public boolean hasCount;
    /**
     * -1 marks the size as not yet computed.
     */
    public int cachedSize = -1;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add.
     */
    public List<ListItem> items = Collections.emptyList();
    public boolean hasSubtitle;

    public String subtitle;

    public int count;

    @Override
    public final int getCachedSize() {
        // Computes the size only while the cache is still negative. After any field changes,
        // getSerializedSize must run again, or this returns the old size.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int computeStringSize = hasTitle ? CodedOutputStreamMicro.computeStringSize(1, title) : 0;
        if (hasSubtitle) {
            computeStringSize += CodedOutputStreamMicro.computeStringSize(2, subtitle);
        }
        if (hasCount) {
            computeStringSize += CodedOutputStreamMicro.computeInt32Size(3, count);
        }
        for (ListItem item : items) {
            computeStringSize += CodedOutputStreamMicro.computeMessageSize(4, item);
        }
        cachedSize = computeStringSize;
        return computeStringSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro inputStream) throws IOException {
        while (true) {
            int readTag = inputStream.readTag();
            // Tag 0 marks the end of the input.
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number shifted left by 3 plus the wire type. So 10 is field 1 and
            // 18 is field 2, both length-delimited; 24 is field 3 as a varint; 34 is field 4,
            // length-delimited.
            if (readTag == 10) {
                String str = inputStream.readString();
                hasTitle = true;
                title = str;
            } else if (readTag == 18) {
                String str2 = inputStream.readString();
                hasSubtitle = true;
                subtitle = str2;
            } else if (readTag == 24) {
                int readInt32 = inputStream.readInt32();
                hasCount = true;
                count = readInt32;
            } else if (readTag == 34) {
                // Each item is reset to empty defaults before readMessage fills it.
                ListItem item = new ListItem();
                item.name = "";
                item.description = "";
                item.value = 0;
                item.type = 0;
                item.cachedSize = -1;
                inputStream.readMessage(item);
                // The immutable empty list is replaced at the first item, and later items go into
                // that same ArrayList.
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
        if (hasTitle) {
            output.writeString(1, title);
        }
        if (hasSubtitle) {
            output.writeString(2, subtitle);
        }
        if (hasCount) {
            output.writeInt32(3, count);
        }
        for (ListItem item : items) {
            output.writeMessage(4, item);
        }
    }
}
