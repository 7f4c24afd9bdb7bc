package unnamed;

/** A money value of a chips sending; timed values wait for their moment before they are shown. */
public final class BelledMoneyValue {
    public boolean timed;
    public Object value;
}
