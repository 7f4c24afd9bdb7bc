package unnamed;

/**
 * A joined table that waits for a free active-table slot (TableSlots.pendingList); autoChange
 * says whether the table is to be shown once it has its slot.
 */
public final class PendingTableRequest {
    public final long tableId;
    public final boolean autoChange;

    public PendingTableRequest(long tableId, boolean autoChange) {
        this.tableId = tableId;
        this.autoChange = autoChange;
    }

    @Override
    public final String toString() {
        return "PendingTableRequest{tableId=" + tableId + ", autoChange=" + autoChange + "}";
    }
}
