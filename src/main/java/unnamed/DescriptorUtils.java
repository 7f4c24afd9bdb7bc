package unnamed;

/**
 * String building helpers for logs and toString, and the int form of small enums: constants
 * numbered from 1, whose ordinal is the number minus one.
 */
public final class DescriptorUtils {

    private DescriptorUtils() {
    }

    // ---- int enums

    /** The constants of an int enum with that many values: 1..count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] enumValues(int count) {
        return values(count);
    }

    /** Ordinal of an int enum constant; 0 (no constant) gives -1. */
    public static int ordinal(int constant) {
        return constant - 1;
    }

    public static int enumOrdinal(int constant) {
        return ordinal(constant);
    }

    /** Iterator states (1 ready, 2 not ready, 3 done) by ordinal. */
    public static int classify(int state) {
        return ordinal(state);
    }

    // ---- string building

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder holding prefix, value and suffix, ready for more appends. */
    public static StringBuilder newBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void appendLong(StringBuilder sb, String label, long value, String next) {
        sb.append(label).append(value).append(next);
    }

    public static StringBuilder concatBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder concat(String a, String b, String c) {
        return concatBuilder(a, b, c);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String appendAndBuild(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }

    // ---- template parsing

    /**
     * Checks the arguments of a template parse (a null one throws, naming it) and tells whether
     * the template's properties may override the parent's.
     */
    public static boolean checkAndReadOverride(DecodeContext context, String contextName, Object data,
            String dataName) {
        if (context == null) {
            throw new NullPointerException(contextName);
        }
        if (data == null) {
            throw new NullPointerException(dataName);
        }
        return context.getAllowPropertyOverride();
    }
}
