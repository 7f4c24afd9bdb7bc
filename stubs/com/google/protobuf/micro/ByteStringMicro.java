// Stand-in for the protobuf-micro runtime: an immutable byte sequence, held by protobuf-javalite's
// ByteString.
package com.google.protobuf.micro;

import com.google.protobuf.ByteString;

/**
 * Holds an immutable byte sequence in a protobuf-javalite ByteString; each method hands its work
 * to it, and equality compares the bytes.
 */
public final class ByteStringMicro {

    public static final ByteStringMicro EMPTY = new ByteStringMicro(ByteString.EMPTY);

    final ByteString bytes;

    ByteStringMicro(ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteStringMicro copyFrom(byte[] data) {
        return new ByteStringMicro(ByteString.copyFrom(data));
    }

    public static ByteStringMicro copyFromUtf8(String text) {
        return new ByteStringMicro(ByteString.copyFromUtf8(text));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public String toStringUtf8() {
        return bytes.toStringUtf8();
    }

    public int size() {
        return bytes.size();
    }

    public boolean isEmpty() {
        return bytes.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteStringMicro && bytes.equals(((ByteStringMicro) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
