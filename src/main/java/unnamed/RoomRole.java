/*
 * Four constants numbered 1 to 4 on the wire, NONE_ROLE to MODERATOR; getNumber gives the wire
 * number and forNumber maps it back by a linear scan.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum RoomRole implements Internal.EnumMicro {
    NONE_ROLE(1),
    VISITOR(2),
    PARTICIPANT(3),
    MODERATOR(4);

    public final int number;

    RoomRole(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static RoomRole forNumber(int number) {
        for (RoomRole e : values()) {
            if (e.number == number) {
                return e;
            }
        }
        return null;
    }
}
