package unnamed;

/**
 * String building helpers for log and exception messages.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    /** A builder holding prefix, index and suffix, ready for the value to be appended. */
    public static StringBuilder withIndex(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }

    public static String build(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
