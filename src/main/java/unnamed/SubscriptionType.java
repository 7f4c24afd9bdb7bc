/*
 * Protobuf micro enum whose constants carry wire numbers 1 to 7; getNumber reports a constant's
 * number and forNumber maps a number back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum SubscriptionType implements Internal.EnumMicro {
    NONE(1),
    TO(2),
    FROM(3),
    BOTH(4),
    MEMBERS(5),
    TABLES(6),
    PRIZES(7);

    public final int number;

    SubscriptionType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static SubscriptionType forNumber(int number) {
        // Linear scan of values() on each call, which builds a fresh copy of the constants array
        // every time.
        for (SubscriptionType v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        return null;
    }
}
