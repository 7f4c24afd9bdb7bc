/*
 * Protobuf-micro enum that maps the actions to their wire numbers. forNumber scans values() and
 * returns null for an unknown number, and MoneyOperationRequest.mergeFrom then drops that number.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum MoneyOperationAction implements Internal.EnumMicro {
    // The player's answer to an offered rebuy or addon.
    ACCEPT(1),
    DECLINE(2);

    public final int number;

    MoneyOperationAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static MoneyOperationAction forNumber(int number) {
        for (MoneyOperationAction value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
