/*
 * Micro-protobuf enum of payment result codes with wire numbers 1 to 3. forNumber finds a constant
 * by scanning values(), which lets PaymentOperationResultProto drop numbers it does not recognise.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum PaymentResultCode implements Internal.EnumMicro {
    OK(1),
    ORDER_NOT_FOUND(2),
    ORDER_CREATED_SUCCESSFUL(3);

    public final int number;

    PaymentResultCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static PaymentResultCode forNumber(int number) {
        for (PaymentResultCode e : values()) {
            if (e.number == number) {
                return e;
            }
        }
        return null;
    }
}
