package unnamed;

/**
 * The user's records shown on the profile: the highest cash reached (0 when not known) and the
 * career level.
 */
public final class CashRecord {
    public long amount;
    public int level;
}
