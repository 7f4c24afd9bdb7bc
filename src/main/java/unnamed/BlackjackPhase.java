package unnamed;

import com.google.protobuf.micro.Internal;

public enum BlackjackPhase implements Internal.EnumMicro {
    PHASE_0(1),
    PHASE_1(2),
    PHASE_2(3),
    PHASE_3(4),
    PHASE_4(5),
    DEALING(6),
    PHASE_6(7);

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
