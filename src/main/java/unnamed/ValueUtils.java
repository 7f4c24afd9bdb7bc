package unnamed;

/** Number helpers. */
public final class ValueUtils {
    private ValueUtils() {
    }

    /** The int value of a number; null counts as 0. */
    public static int toInt(Number value) {
        return value != null ? value.intValue() : 0;
    }
}
