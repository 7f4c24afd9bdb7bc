package unnamed;

import java.util.Locale;

/**
 * String helpers of the subtitle and mode code.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** Lower case independent of the user's locale, for matching names. */
    public static String toLowerInvariant(String s) {
        return s == null ? null : s.toLowerCase(Locale.US);
    }
}
