/*
 * Purchase event states with their wire numbers; forNumber scans values() for a match, so 1 gives
 * DECLINED, 2 gives PROCESSED and any other number null.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum PurchaseEventState implements Internal.EnumMicro {
    DECLINED(1),
    PROCESSED(2);

    public final int number;

    PurchaseEventState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static PurchaseEventState forNumber(int number) {
        for (PurchaseEventState v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        return null;
    }
}
