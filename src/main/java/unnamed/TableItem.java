package unnamed;

/** A row of the tournament tables list; rows are the same when they hold the same table id. */
public final class TableItem {
    public final TournamentTableResponse.TableData table;

    public TableItem(TournamentTableResponse.TableData table) {
        this.table = table;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TableItem && ((TableItem) o).table.id == table.id;
    }

    @Override
    public final int hashCode() {
        return (int) (table.id ^ (table.id >>> 32));
    }
}
