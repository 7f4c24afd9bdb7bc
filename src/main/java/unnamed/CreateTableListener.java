package unnamed;

/**
 * Told the result of a table request run behind a DialogBuilder (an ICreateTableResponse, or the
 * list of tables found; null when none came): the builder's onResult.
 */
public interface CreateTableListener extends DialogBuilder.ResultListener {
}
