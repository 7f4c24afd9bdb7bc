package unnamed;

/** The div storage's client side of statement execution. */
public final class StatementsClient {
    public StorageStatementsExecutor executor;
}
