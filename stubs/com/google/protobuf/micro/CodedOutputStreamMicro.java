// Stand-in for the protobuf-micro runtime: writes the wire format through protobuf-javalite's
// CodedOutputStream; the compute*Size methods give the bytes a field takes.
package com.google.protobuf.micro;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the protobuf wire format by handing each call to a protobuf-javalite CodedOutputStream;
 * the static compute methods give a field's byte count. An embedded message goes out as tag,
 * length, then fields, and the length is read from getCachedSize, so getSerializedSize must
 * already have run on that message.
 */
public final class CodedOutputStreamMicro {

    private final CodedOutputStream out;

    private CodedOutputStreamMicro(CodedOutputStream out) {
        this.out = out;
    }

    public static CodedOutputStreamMicro newInstance(byte[] buffer) {
        return new CodedOutputStreamMicro(CodedOutputStream.newInstance(buffer));
    }

    public static CodedOutputStreamMicro newInstance(OutputStream output) {
        return new CodedOutputStreamMicro(CodedOutputStream.newInstance(output));
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void checkNoSpaceLeft() {
        out.checkNoSpaceLeft();
    }

    public void writeInt32(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void writeInt64(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    public void writeBool(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void writeEnum(int field, int value) throws IOException {
        out.writeEnum(field, value);
    }

    public void writeString(int field, String value) throws IOException {
        out.writeString(field, value);
    }

    public void writeBytes(int field, ByteStringMicro value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    /** An embedded message: its tag, its cached size, then its fields. */
    public void writeMessage(int field, MessageMicro value) throws IOException {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(value.getCachedSize());
        value.writeTo(this);
    }

    public static int computeInt32Size(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    public static int computeInt64SizeNoTag(long value) {
        return CodedOutputStream.computeInt64SizeNoTag(value);
    }

    public static int computeBoolSize(int field, boolean value) {
        return CodedOutputStream.computeBoolSize(field, value);
    }

    public static int computeEnumSize(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    public static int computeStringSize(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    public static int computeBytesSize(int field, ByteStringMicro value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    public static int computeMessageSize(int field, MessageMicro value) {
        int size = value.getSerializedSize();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }
}
