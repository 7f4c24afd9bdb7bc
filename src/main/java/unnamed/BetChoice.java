/*
 * Maps the two bet choices to their wire numbers for protobuf micro messages and back. forNumber
 * scans values() in order.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum BetChoice implements Internal.EnumMicro {
    LOW(1),
    HIGH(2);

    public final int number;

    BetChoice(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static BetChoice forNumber(int number) {
        // With only two constants, any number but 1 or 2, including 0, falls through to null.
        for (BetChoice v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        return null;
    }
}
