/*
 * Protobuf micro enum of registration outcomes, each carrying its wire number in value; getNumber
 * writes it out and fromValue maps a number back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** Numbers as RegistrationReply maps them; 7 is unused. */
public enum RegistrationResult implements Internal.EnumMicro {
    OK(1),
    REGISTRATION_SUCCESSFUL(2),
    USER_ALREADY_EXISTS(3),
    EMAIL_INVALID(4),
    CAPTCHA_INVALID(5),
    INVALID_NICKNAME(6),
    CAPTCHA_REQUIRED(8),
    USER_NOT_FOUND(9),
    USER_IS_REGISTERED(10),
    REGISTRATION_NOT_FOUND(11),
    REGISTRATION_CONFIRMED(12),
    REGISTRATION_NOT_CONFIRMED(13),
    NICKNAME_ALREADY_EXISTS(14),
    UNABLE_SEND_PASSWORD(15),
    SEND_PASSWORD_LIMIT_REACHED(16);

    /**
     * Fixed per constant; the numbers are not the ordinals, so ordinal() cannot stand in for them.
     */
    public final int value;

    RegistrationResult(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** Null for a number this enum does not know. */
    public static RegistrationResult fromValue(int value) {
        // Linear scan of values(): fromValue(14) gives NICKNAME_ALREADY_EXISTS, and any unlisted
        // number falls through to null.
        for (RegistrationResult e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
