/*
 * Enum of tournament operations with the wire numbers 1 to 4, used as field 2 of
 * TournamentOperationRequest.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum TournamentOperationType implements Internal.EnumMicro {
    // Operations a player can take on a running tournament.
    REBUY(1),
    ADDON(2),
    BREAK(3),
    PAUSE(4);

    public final int number;

    TournamentOperationType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Scans every constant in declaration order and returns the first whose number matches. Any
     * number without a constant, including 0, gives null.
     */
    public static TournamentOperationType forNumber(int number) {
        for (TournamentOperationType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
