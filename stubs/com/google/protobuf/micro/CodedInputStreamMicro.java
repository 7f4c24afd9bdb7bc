// Stand-in for the protobuf-micro runtime: reads the wire format through protobuf-javalite's
// CodedInputStream and reports bad input as InvalidProtocolBufferMicroException.
package com.google.protobuf.micro;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;

public final class CodedInputStreamMicro {

    private final CodedInputStream in;

    private CodedInputStreamMicro(CodedInputStream in) {
        this.in = in;
    }

    public static CodedInputStreamMicro newInstance(byte[] data) {
        return newInstance(data, 0, data.length);
    }

    public static CodedInputStreamMicro newInstance(byte[] data, int offset, int length) {
        return new CodedInputStreamMicro(CodedInputStream.newInstance(data, offset, length));
    }

    public static CodedInputStreamMicro newInstance(InputStream input) {
        return new CodedInputStreamMicro(CodedInputStream.newInstance(input));
    }

    private static InvalidProtocolBufferMicroException invalid(InvalidProtocolBufferException e) {
        InvalidProtocolBufferMicroException micro = new InvalidProtocolBufferMicroException(e.getMessage());
        micro.initCause(e);
        return micro;
    }

    /** The next field's tag, 0 at the end of the input. */
    public int readTag() throws IOException {
        try {
            return in.readTag();
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public void checkLastTagWas(int value) throws InvalidProtocolBufferMicroException {
        try {
            in.checkLastTagWas(value);
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public boolean skipField(int tag) throws IOException {
        try {
            return in.skipField(tag);
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public int readInt32() throws IOException {
        try {
            return in.readInt32();
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public long readInt64() throws IOException {
        try {
            return in.readInt64();
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public boolean readBool() throws IOException {
        try {
            return in.readBool();
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public int readEnum() throws IOException {
        try {
            return in.readEnum();
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public String readString() throws IOException {
        try {
            return in.readString();
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public ByteStringMicro readBytes() throws IOException {
        try {
            return new ByteStringMicro(in.readBytes());
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    /** Reads a length-delimited embedded message into the given one. */
    public void readMessage(MessageMicro message) throws IOException {
        try {
            // Unlike protobuf-micro, which counts the nesting depth here and throws once it passes
            // its recursion limit, this stub keeps no depth count, because javalite's
            // readRawVarint32 and pushLimit track none; each nested message just recurses through
            // mergeFrom.
            int length = in.readRawVarint32();
            int oldLimit = in.pushLimit(length);
            message.mergeFrom(this);
            in.checkLastTagWas(0);
            in.popLimit(oldLimit);
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }
}
