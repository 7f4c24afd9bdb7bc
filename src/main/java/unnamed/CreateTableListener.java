package unnamed;

/**
 * Told the result of a table creation request (an ICreateTableResponse, null when none came).
 */
public interface CreateTableListener {
    void onTableCreated(Object response);
}
