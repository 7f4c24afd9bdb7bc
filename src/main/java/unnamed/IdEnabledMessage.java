/*
 * Protobuf micro message with an optional int32 id as field 1 and an optional bool enabled as
 * field 2; each has-flag records whether its field was set and decides whether it is sized and
 * written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IdEnabledMessage extends MessageMicro {
    public boolean hasId;
    public int id = 0;
    public boolean hasEnabled;
    public boolean enabled = false;
    public int cachedSize = -1;
    
    @Override
    public final int getCachedSize()
    {
        // A negative cache means the size was never computed, so it is computed and stored first.
        if(cachedSize < 0)
            getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if(hasId)
            size += CodedOutputStreamMicro.computeInt32Size(1, id);
        if(hasEnabled)
            size += CodedOutputStreamMicro.computeBoolSize(2, enabled);
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in)
    throws IOException {
        do {
            int tag = in.readTag();
            // A tag of 0 marks the end of input.
            if(tag == 0)
                break;
            switch(tag) {
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0), and 16 is field 2 the same way.
            case 8: // '\b'
                id = in.readInt32();
                hasId = true;
                continue;

            case 16: // '\020'
                enabled = in.readBool();
                hasEnabled = true;
                continue;
            }
            // Other tags go to parseUnknownField, and parsing stops when it returns false.
            if(!super.parseUnknownField(in, tag))
                break;
        } while(true);
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out)
    throws IOException {
        if(hasId)
            out.writeInt32(1, id);
        if(hasEnabled)
            out.writeBool(2, enabled);
    }
}
