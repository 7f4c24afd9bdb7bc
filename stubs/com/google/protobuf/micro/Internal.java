// Stand-in for the protobuf-micro runtime: what generated enums implement.
package com.google.protobuf.micro;

public final class Internal {

    private Internal() {
    }

    public interface EnumMicro {
        int getNumber();
    }
}
