/*
 * Protocol buffer micro message with two field layouts, chosen by the type passed to the
 * constructor. Both layouts carry the strings name, label, tag and value as fields 1 to 4. Type 0
 * then has a RequestParams message at field 5, an int64 at 6 and the key string at 7; any other
 * type has the key string at 5, the message at 6 and the int64 at 7. getSerializedSize, mergeFrom
 * and writeTo each switch on type, and the branches for one layout must agree on field numbers and
 * flags.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class VersionedMessage extends MessageMicro {
    public final int type;
    public boolean hasName;
    public boolean hasLabel;
    public boolean hasTag;
    public boolean hasValue;
    // hasKey, hasPayload and hasCount mark fields 5, 6 and 7; type 0 keeps payload, count and key there
    public boolean hasKey;
    public boolean hasPayload;
    public boolean hasCount;
    public String name = "";
    public String label = "";
    public String tag = "";
    public String value = "";
    /**
     * Holds the nested message for field 5 or field 6, depending on type.
     */
    public MessageMicro payload = null;
    public long count = 0L;
    public String key = "";
    /**
     * -1 until getSerializedSize runs; later changes to fields are not reflected until it runs
     * again.
     */
    public int cachedSize = -1;

    public VersionedMessage(int type) {
        super();
        this.type = type;
    }

    /**
     * Both branches behave the same way: compute the size once, then return the stored value.
     */
    @Override
    public final int getCachedSize() {
        switch (this.type) {
            case 0:
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            default:
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
        }
    }

    @Override
    public final int getSerializedSize() {
        switch (this.type) {
            case 0:
                int size = 0;
                if (this.hasName) {
                    // size starts at 0, so the leading 0 + adds nothing; each later field adds its
                    // tag and encoded length.
                    size = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
                }
                if (this.hasLabel) {
                    size += CodedOutputStreamMicro.computeStringSize(2, this.label);
                }
                if (this.hasTag) {
                    size += CodedOutputStreamMicro.computeStringSize(3, this.tag);
                }
                if (this.hasValue) {
                    size += CodedOutputStreamMicro.computeStringSize(4, this.value);
                }
                if (this.hasKey) {
                    // payload is cast to RequestParams, so any other MessageMicro stored there
                    // throws ClassCastException, both here and in writeTo.
                    size += CodedOutputStreamMicro.computeMessageSize(5, (RequestParams) this.payload);
                }
                if (this.hasPayload) {
                    size += CodedOutputStreamMicro.computeInt64Size(6, this.count);
                }
                if (this.hasCount) {
                    size += CodedOutputStreamMicro.computeStringSize(7, this.key);
                }
                // The total is stored before returning so that getCachedSize can reuse it.
                this.cachedSize = size;
                return size;
            default:
                int size2 = 0;
                if (this.hasName) {
                    size2 = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
                }
                if (this.hasLabel) {
                    size2 += CodedOutputStreamMicro.computeStringSize(2, this.label);
                }
                if (this.hasTag) {
                    size2 += CodedOutputStreamMicro.computeStringSize(3, this.tag);
                }
                if (this.hasValue) {
                    size2 += CodedOutputStreamMicro.computeStringSize(4, this.value);
                }
                if (this.hasKey) {
                    size2 += CodedOutputStreamMicro.computeStringSize(5, this.key);
                }
                if (this.hasPayload) {
                    size2 += CodedOutputStreamMicro.computeMessageSize(6, (RequestParams) this.payload);
                }
                if (this.hasCount) {
                    size2 += CodedOutputStreamMicro.computeInt64Size(7, this.count);
                }
                this.cachedSize = size2;
                return size2;
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        switch (this.type) {
            case 0:
                while (true) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited strings; 42
                        // is field 5 length-delimited, 48 is field 6 varint and 58 is field 7
                        // length-delimited.
                        if (tag == 10) {
                            String name = input.readString();
                            this.hasName = true;
                            this.name = name;
                        } else if (tag == 18) {
                            String label = input.readString();
                            this.hasLabel = true;
                            this.label = label;
                        } else if (tag == 26) {
                            String tag2 = input.readString();
                            this.hasTag = true;
                            this.tag = tag2;
                        } else if (tag == 34) {
                            String value = input.readString();
                            this.hasValue = true;
                            this.value = value;
                        } else if (tag == 42) {
                            // The nested message is built with 0 here and with 1 in the other
                            // layout. Each occurrence of field 5 replaces the payload rather than
                            // merging into it.
                            RequestParams payload = new RequestParams(0);
                            input.readMessage(payload);
                            this.hasKey = true;
                            this.payload = payload;
                        } else if (tag == 48) {
                            long count = input.readInt64();
                            this.hasPayload = true;
                            this.count = count;
                        } else if (tag == 58) {
                            String key = input.readString();
                            this.hasCount = true;
                            this.key = key;
                        } else if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Tag 0 marks the end of the input.
                        return this;
                    }
                }
            // Data must be parsed with the same type that wrote it. For example, field 6 of a
            // type-1 message arrives as tag 50, which the type-0 branch does not list, so it goes
            // to parseUnknownField and hasPayload stays false.
            default:
                while (true) {
                    int tag3 = input.readTag();
                    if (tag3 != 0) {
                        if (tag3 == 10) {
                            String name2 = input.readString();
                            this.hasName = true;
                            this.name = name2;
                        } else if (tag3 == 18) {
                            String label2 = input.readString();
                            this.hasLabel = true;
                            this.label = label2;
                        } else if (tag3 == 26) {
                            String tag4 = input.readString();
                            this.hasTag = true;
                            this.tag = tag4;
                        } else if (tag3 == 34) {
                            String value2 = input.readString();
                            this.hasValue = true;
                            this.value = value2;
                        } else if (tag3 == 42) {
                            String key2 = input.readString();
                            this.hasKey = true;
                            this.key = key2;
                        } else if (tag3 == 50) {
                            RequestParams payload2 = new RequestParams(1);
                            input.readMessage(payload2);
                            this.hasPayload = true;
                            this.payload = payload2;
                        } else if (tag3 == 56) {
                            long count2 = input.readInt64();
                            this.hasCount = true;
                            this.count = count2;
                        } else if (!parseUnknownField(input, tag3)) {
                            return this;
                        }
                    } else {
                        return this;
                    }
                }
        }
    }

    /**
     * Writes fields in the same order and under the same flags that getSerializedSize counts, so
     * the written length matches the cached size.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        switch (type) {
            case 0:
                if (this.hasName) {
                    output.writeString(1, this.name);
                }
                if (this.hasLabel) {
                    output.writeString(2, this.label);
                }
                if (this.hasTag) {
                    output.writeString(3, this.tag);
                }
                if (this.hasValue) {
                    output.writeString(4, this.value);
                }
                if (this.hasKey) {
                    output.writeMessage(5, (RequestParams) this.payload);
                }
                if (this.hasPayload) {
                    output.writeInt64(6, this.count);
                }
                if (this.hasCount) {
                    output.writeString(7, this.key);
                    return;
                }
                return;
            default:
                if (this.hasName) {
                    output.writeString(1, this.name);
                }
                if (this.hasLabel) {
                    output.writeString(2, this.label);
                }
                if (this.hasTag) {
                    output.writeString(3, this.tag);
                }
                if (this.hasValue) {
                    output.writeString(4, this.value);
                }
                if (this.hasKey) {
                    output.writeString(5, this.key);
                }
                if (this.hasPayload) {
                    output.writeMessage(6, (RequestParams) this.payload);
                }
                if (this.hasCount) {
                    output.writeInt64(7, this.count);
                    return;
                }
                return;
        }
    }
}
