package unnamed;

import com.google.protobuf.micro.Internal;

/** No caller names a value; numbers pass through SettingsMessage only when known. */
public enum MucOperation implements Internal.EnumMicro {
    ;

    public final int number;

    MucOperation(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static MucOperation forNumber(int number) {
        for (MucOperation e : values()) {
            if (e.number == number) {
                return e;
            }
        }
        return null;
    }
}
