package unnamed;

/** Runs the div storage's statements through its accessor. */
public final class StorageStatementsExecutor {
    public final int kind;
    public final DatabaseAccessor accessor;

    public StorageStatementsExecutor(int kind, DatabaseAccessor accessor) {
        this.kind = kind;
        this.accessor = accessor;
    }
}
