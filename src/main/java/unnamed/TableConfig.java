package unnamed;

/** Stakes of a table game, from the table parameters (TPTable.buildTableConfig). */
public final class TableConfig {
    /** Rake in percent of a pot. */
    public int rakeRate;
    public long smallBlind;
    public long bigBlind;
    public long smallBet;
    public long bigBet;
    public long ante;

    @Override
    public final String toString() {
        return "TableConfig(sb=" + smallBlind + " bb=" + bigBlind + " sbet=" + smallBet + " bbet=" + bigBet
                + " ante=" + ante + " rake=" + rakeRate + ")";
    }
}
