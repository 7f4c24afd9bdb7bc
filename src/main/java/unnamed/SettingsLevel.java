package unnamed;

import com.google.protobuf.micro.Internal;

/** No caller names a value; numbers pass through SettingsMessage only when known. */
public enum SettingsLevel implements Internal.EnumMicro {
    ;

    public final int number;

    SettingsLevel(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static SettingsLevel forNumber(int number) {
        for (SettingsLevel e : values()) {
            if (e.number == number) {
                return e;
            }
        }
        return null;
    }
}
