package unnamed;

import com.google.protobuf.micro.Internal;

/** The phases of a blackjack party: the player's move, the dealer dealing, the party settled. */
public enum BlackjackPhase implements Internal.EnumMicro {
    PLAYER_MOVE(1),
    PHASE_1(2),
    PHASE_2(3),
    PHASE_3(4),
    PHASE_4(5),
    DEALING(6),
    SETTLED(7);

    public final int number;

    BlackjackPhase(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static BlackjackPhase forNumber(int number) {
        for (BlackjackPhase v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        return null;
    }
}
