package unnamed;

/**
 * A row of the money operations history: the record, the balance after it, the signed and
 * coloured change, and the operation's details.
 */
public final class MoneyOperationItem {
    public StatsMessage record;
    public String balance;
    public CharSequence change;
    public String details;
}
