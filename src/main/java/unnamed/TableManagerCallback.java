package unnamed;

/**
 * Callback of the TableManager it was created for.
 */
public final class TableManagerCallback {

    public final TableManager manager;

    public TableManagerCallback(TableManager manager) {
        this.manager = manager;
    }
}
