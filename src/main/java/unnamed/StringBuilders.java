package unnamed;

/** Builds log texts from parts without a chain of appends. */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** A builder holding the parts in order (null parts as "null"). */
    public static StringBuilder of(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends value and then tail to builder and gives the whole text. */
    public static String appendAndFinish(int value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }
}
