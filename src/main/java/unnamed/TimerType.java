/*
 * Maps the three timer kinds to their protobuf enum numbers 1 to 3; forNumber scans values() and
 * returns the match.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum TimerType implements Internal.EnumMicro {
    MOVE(1),
    PARTY(2),
    QUORUM(3);

    /**
     * The wire number, one above the ordinal.
     */
    public final int id;

    TimerType(int id) {
        this.id = id;
    }

    @Override
    public final int getNumber() {
        return id;
    }

    /** Null for a number this enum does not know. */
    public static TimerType forNumber(int id) {
        for (TimerType v : values()) {
            if (v.id == id) {
                return v;
            }
        }
        return null;
    }
}
