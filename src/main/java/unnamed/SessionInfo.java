package unnamed;

import com.google.protobuf.micro.Internal;

/** Result code of an authentication request. */
public enum SessionInfo implements Internal.EnumMicro {
    AUTHENTICATION_SUCCESSFUL(1),
    USER_ALREADY_AUTHENTICATED(2),
    ACCOUNT_CREATED(3),
    SERVICE_TEMPORARY_UNAVAILABLE(4),
    ACCOUNT_INACTIVE(5),
    // A refused login (e.g. a wrong e-mail or password); the login task shows the server's text.
    AUTHENTICATION_FAILED(6),
    // The login screen's task tells these two apart by number: a blocked user drops the stored
    // login, a banned one gets the kick screen.
    USER_BLOCKED(10),
    USER_BANNED(11);

    public final int value;

    SessionInfo(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** Null for a number this enum does not know. */
    public static SessionInfo fromValue(int value) {
        for (SessionInfo e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
