/*
 * Maps the two postpone-party vote choices to their wire numbers, 1 and 2; forNumber turns a wire
 * number back into a choice.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum PostponePartyVote implements Internal.EnumMicro {
    QUORUM(1),
    NEXT_PARTY(2);

    public final int number;

    PostponePartyVote(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static PostponePartyVote forNumber(int number) {
        // Linear scan over the constants.
        for (PostponePartyVote v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        return null;
    }
}
