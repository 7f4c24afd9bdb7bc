// Stand-in for unnamed.CheckUtils (Guava's Preconditions and Ints), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public final class CheckUtils {
    private CheckUtils() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** value clamped to the int range. */
    public static int saturatedCast(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
