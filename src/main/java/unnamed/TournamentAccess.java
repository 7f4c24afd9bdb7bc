/*
 * Maps tournament access kinds to protobuf enum numbers 1 to 3; forNumber returns null for any
 * other number, which TournamentDetails uses to skip unknown values.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum TournamentAccess implements Internal.EnumMicro {
    // Only OPEN tournaments offer registration.
    OPEN(1),
    CLOSED(2),
    INVITATION(3);

    public final int number;

    TournamentAccess(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static TournamentAccess forNumber(int number) {
        for (TournamentAccess value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
