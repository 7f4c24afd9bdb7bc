/*
 * Protobuf micro enum REQUEST = 1, CANCEL = 2; forNumber scans values() and returns null for any
 * other number, which RegistrationRequest uses to drop unknown actions.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum RegistrationAction implements Internal.EnumMicro {
    REQUEST(1),
    CANCEL(2);

    public final int number;

    RegistrationAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static RegistrationAction forNumber(int number) {
        for (RegistrationAction value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
