package unnamed;

import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** value, refused when negative (name: what it counts). */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** The element at index, null when the list is shorter. */
    public static Object getAt(int index, List list) {
        return (index >= 0 && index < list.size()) ? list.get(index) : null;
    }

    /** The identity hash of o in hex, as Object.toString prints it. */
    public static String identityHash(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
