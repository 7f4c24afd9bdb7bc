/*
 * Wire numbers for the kinds of money operation sent in field 2 of MoneyOperationRequest.
 * forNumber scans values() and returns null for any number other than 1 or 2.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum MoneyOperationType implements Internal.EnumMicro {
    // Paid chip top-ups of a tournament.
    REBUY(1),
    ADDON(2);

    public final int number;

    MoneyOperationType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static MoneyOperationType forNumber(int number) {
        for (MoneyOperationType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
