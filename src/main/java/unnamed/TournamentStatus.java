/*
 * Maps the server's tournament status numbers 1 to 7 to constants. forNumber scans the constants
 * one by one and returns null for a number it does not know, so callers must check for null.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum TournamentStatus implements Internal.EnumMicro {
    // Lifecycle order; TournamentInfoActivity.updateRegistrationButton hides the button at ordinals 0, 1, 5, 6.
    CREATED(1),
    ANNOUNCED(2),
    REGISTRATION_OPENED(3),
    REGISTRATION_FINISHED(4),
    STARTED(5),
    FINISHED(6),
    CANCELLED(7);

    public final int number;

    TournamentStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static TournamentStatus forNumber(int number) {
        for (TournamentStatus value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
