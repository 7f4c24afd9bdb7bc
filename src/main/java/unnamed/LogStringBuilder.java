package unnamed;

/** Small helpers for building log text and for action ids. */
public final class LogStringBuilder {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Action ids start at 1 (StringUtils.toAction, ActionParser); this is the zero-based index. */
    public static int ordinal(int id) {
        return id - 1;
    }
}
