package unnamed;

/**
 * One queued event for a table: its type and the payload the handler casts (a response message,
 * a listener, or {placeNumber, bundle}). A tableId of -1 with no type stops the queue processor.
 */
public final class TableEvent {
    public final long tableId;
    public final TableEventType type;
    public final Object data;

    public TableEvent(long tableId, TableEventType type, Object data) {
        this.tableId = tableId;
        this.type = type;
        this.data = data;
    }

    @Override
    public final String toString() {
        return "TableEvent(" + type + ", tableId=" + tableId + ")";
    }
}
