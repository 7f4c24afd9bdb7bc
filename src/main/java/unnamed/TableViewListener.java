package unnamed;

/**
 * Told of changes to the table view itself.
 */
public interface TableViewListener {

    void onTableResized();

    void onTableReset();

    void onTableShown();

    void onTableHidden();

    /** A hand is being played at the table. */
    boolean isPartyStarted();

    /** Shows the table's info section. */
    void showTableInfo();

    void setChatVisible(boolean visible);
}
