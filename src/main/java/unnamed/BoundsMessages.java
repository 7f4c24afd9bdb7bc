package unnamed;

import java.util.List;

/** String and list helpers used when building messages. */
public final class BoundsMessages {

    /** builder + a + b as a String. */
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** Appends first, sep, second and tail. */
    public static void appendFormatted(StringBuilder builder, int first, String sep, int second, String tail) {
        builder.append(first).append(sep).append(second).append(tail);
    }

    /** The n-th element from the end, 1 being the last. */
    public static Object elementFromEnd(int n, List list) {
        return list.get(list.size() - n);
    }
}
