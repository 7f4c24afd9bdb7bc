/*
 * Shared TimeSpan constants, each built from a one-value list: 10 for medium and long, 5 for
 * short.
 */
package unnamed;

public abstract class DelayDefaults {
    public static final TimeSpan mediumDelay = new TimeSpan(ListUtils.listOf(10L));

    public static final TimeSpan longDelay = new TimeSpan(ListUtils.listOf(10L));

    public static final TimeSpan shortDelay = new TimeSpan(ListUtils.listOf(5L));
}
