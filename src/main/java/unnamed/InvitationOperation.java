package unnamed;

import com.google.protobuf.micro.Internal;

public enum InvitationOperation implements Internal.EnumMicro {
    // Answers to a pair game invitation.
    ACCEPT(1),
    DECLINE(2),
    CANCEL(3);

    public final int value;

    InvitationOperation(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** Null for a number this enum does not know. */
    public static InvitationOperation fromValue(int value) {
        for (InvitationOperation v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
