package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A read query of the local database given as plain SQL, with no bound arguments. The callers'
 * second argument (false everywhere) changes nothing.
 */
public final class QueryStatement implements SupportSQLiteQuery {
    public final String sql;

    public QueryStatement(String sql, boolean flag) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
    }

    @Override
    public int getArgCount() {
        return 0;
    }
}
