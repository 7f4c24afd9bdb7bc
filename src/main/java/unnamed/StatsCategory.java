/*
 * Statistics categories as micro protobuf enum values, each with its wire number: career is 1,
 * league is 2.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum StatsCategory implements Internal.EnumMicro {
    CAREER(1),
    LEAGUE(2);

    public final int number;

    StatsCategory(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static StatsCategory forNumber(int number) {
        // Linear scan over values(), e.g. 2 gives LEAGUE and 3 gives null.
        for (StatsCategory e : values()) {
            if (e.number == number) {
                return e;
            }
        }
        return null;
    }
}
