package unnamed;

/**
 * Told of changes to the table view itself.
 */
public interface TableViewListener {

    void onTableResized();

    void onTableReset();

    void onTableShown();

    void onTableHidden();
}
