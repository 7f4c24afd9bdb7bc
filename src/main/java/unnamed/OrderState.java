/*
 * Protobuf-micro enum of two states numbered 1 and 2; forNumber maps a wire number back to a
 * constant by a linear scan of values().
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum OrderState implements Internal.EnumMicro {
    PROCESSED(1),
    DECLINED(2);

    public final int number;

    OrderState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static OrderState forNumber(int number) {
        for (OrderState e : values()) {
            if (e.number == number) {
                return e;
            }
        }
        // Any number other than 1 or 2, including 0, ends here.
        return null;
    }
}
