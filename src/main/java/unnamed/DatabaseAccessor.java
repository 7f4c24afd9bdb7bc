package unnamed;

/** Access of the statements executor to the div storage it belongs to. */
public final class DatabaseAccessor {
    public final StorageBridge storage;
    public final int kind;

    public DatabaseAccessor(StorageBridge storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }
}
