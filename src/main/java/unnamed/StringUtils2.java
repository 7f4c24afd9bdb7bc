package unnamed;

/**
 * String building helpers for messages, log lines and toString, and the external account ids
 * of the social logins.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** Appends the parts to the builder and returns its text. */
    public static String concat(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String appendLongThenString(StringBuilder sb, long value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String appendLongThenChar(StringBuilder sb, long value, char tail) {
        return sb.append(value).append(tail).toString();
    }

    /** External account id: the provider prefix followed by the account id, e.g. "gp:123". */
    public static String buildExternalId(String prefix, String id) {
        return prefix + id;
    }

    /** Numeric account ids come first in the call, the prefix second. */
    public static String buildExternalId(long id, String prefix) {
        return prefix + id;
    }
}
