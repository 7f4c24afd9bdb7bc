/*
 * Protobuf-micro enum: getNumber gives the number written to the wire for a constant, and
 * forNumber finds the constant for a number read back by a linear scan over values().
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum OnlineStatus implements Internal.EnumMicro {
    ;

    public final int number;

    OnlineStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static OnlineStatus forNumber(int number) {
        for (OnlineStatus v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        return null;
    }
}
