/*
 * Protobuf-micro enum of move and table-event kinds, numbered 1 to 21 in declaration order.
 * getNumber gives the wire number and forNumber maps a number back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum MoveType implements Internal.EnumMicro {
    MOVE(1),
    AUTO_MOVE(2),
    BLIND_TIME(3),
    GET_CARDS(4),
    OPEN(5),
    PREFLOP(6),
    FINISH_PREFLOP(7),
    FLOP(8),
    FINISH_FLOP(9),
    TURN(10),
    FINISH_TURN(11),
    RIVER(12),
    FINISH_RIVER(13),
    FINISH_ROUND(14),
    FINISH_ANTE(15),
    SPLIT_POT(16),
    END_SPLIT_POT(17),
    COLLECT_BETS_TO_POT(18),
    MOVE_POT_TO_WINNER(19),
    MOVE_BETS_TO_CASH(20),
    RETURN_LAST_POT(21);

    public final int number;

    MoveType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static MoveType forNumber(int number) {
        // values() returns a new array on each call, so every lookup allocates and then scans
        // linearly through all 21 constants.
        for (MoveType v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        return null;
    }
}
