/*
 * Maps the wire number of a protobuf-micro result field to a constant and back; OK, numbered 1, is
 * the only constant declared.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum ResultCode implements Internal.EnumMicro {
    OK(1);

    public final int number;

    ResultCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static ResultCode forNumber(int number) {
        // forNumber(1) gives OK; any other number, 0 included, gives null.
        for (ResultCode v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        return null;
    }
}
