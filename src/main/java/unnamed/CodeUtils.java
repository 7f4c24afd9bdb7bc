package unnamed;

import android.util.Log;

/**
 * Small helpers the messaging service calls inline.
 */
public final class CodeUtils {

    private CodeUtils() {
    }

    /** Appends value to the message and logs it at debug level under tag. */
    public static void appendAndLogDebug(StringBuilder message, String value, String tag) {
        message.append(value);
        Log.d(tag, message.toString());
    }

    /** Returns the given int; call sites use it for plain numeric arguments. */
    public static int intValue(int value) {
        return value;
    }
}
