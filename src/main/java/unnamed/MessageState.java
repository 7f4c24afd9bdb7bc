package unnamed;

import com.google.protobuf.micro.Internal;

/** No caller names a value. */
public enum MessageState implements Internal.EnumMicro {
    ;

    public final int value;

    MessageState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** Null for a number this enum does not know. */
    public static MessageState fromValue(int value) {
        for (MessageState e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
