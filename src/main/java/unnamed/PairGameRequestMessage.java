/*
 * Protobuf-micro message whose field layout is picked by the variant fixed at construction. All
 * three wire methods branch on it, so one instance always sizes, writes and reads the same layout.
 * parameterSetId and hasSecondField serve both layouts under different field numbers. Bytes
 * written under variant 0 therefore parse under another variant with the id landing in
 * destinationUserId and the settings skipped as unknown.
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
 * Variant 0 (pair game): settings in field 1, parameterSetId in field 2 (hasSecondField). Other
 * variants (private table): parameterSetId in field 1 (hasFirstField), destinationUserId in field
 * 2 (hasSecondField), settings in field 3.
 */
public final class PairGameRequestMessage extends MessageMicro {
    public final int variant;
    public boolean hasFirstField;
    public boolean hasSecondField;
    public int parameterSetId = 0;
    public long destinationUserId = 0L;
    public List<TableSetting> settings = Collections.emptyList();
    /**
     * -1 until computed; getCachedSize computes it once and does not see later field changes.
     */
    public int cachedSize = -1;

    public PairGameRequestMessage(int variant) {
        this.variant = variant;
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
        int size = 0;
        // Both layouts emit fields in ascending field number: variant 0 puts settings (field 1)
        // before the id (field 2).
        if (variant == 0) {
            for (TableSetting v : settings) {
                size += CodedOutputStreamMicro.computeMessageSize(1, v);
            }
            if (hasSecondField) {
                size += CodedOutputStreamMicro.computeInt32Size(2, parameterSetId);
            }
        } else {
            if (hasFirstField) {
                size += CodedOutputStreamMicro.computeInt32Size(1, parameterSetId);
            }
            if (hasSecondField) {
                // Example: variant 1 with parameterSetId 3 and destinationUserId 300 costs (1 + 1)
                // + (1 + 2) = 5 bytes, as 300 needs a two-byte varint.
                size += CodedOutputStreamMicro.computeInt64Size(2, destinationUserId);
            }
            for (TableSetting v : settings) {
                size += CodedOutputStreamMicro.computeMessageSize(3, v);
            }
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Length-delimited tag of the settings field: 10 is field 1 in variant 0, and 26 is field
        // 3 otherwise.
        int settingsTag = variant == 0 ? 10 : 26;
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == settingsTag) {
                TableSetting v = new TableSetting();
                input.readMessage(v);
                // Replaces the immutable default list before the first add.
                if (settings.isEmpty()) {
                    settings = new ArrayList<>();
                }
                settings.add(v);
            } else if (variant == 0 && tag == 16) {
                parameterSetId = input.readInt32();
                hasSecondField = true;
            } else if (variant != 0 && tag == 8) {
                parameterSetId = input.readInt32();
                hasFirstField = true;
            } else if (variant != 0 && tag == 16) {
                destinationUserId = input.readInt64();
                hasSecondField = true;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (variant == 0) {
            for (TableSetting v : settings) {
                output.writeMessage(1, v);
            }
            if (hasSecondField) {
                output.writeInt32(2, parameterSetId);
            }
        } else {
            if (hasFirstField) {
                output.writeInt32(1, parameterSetId);
            }
            if (hasSecondField) {
                output.writeInt64(2, destinationUserId);
            }
            for (TableSetting v : settings) {
                output.writeMessage(3, v);
            }
        }
    }
}
