package unnamed;

import android.database.Cursor;

import kotlin.jvm.functions.Function0;

/** Runs a read on a div storage database. kind 29: target is the database, arg the read. */
public final class QueryAction implements Function0<Cursor> {
    public final int kind;
    public final HostRef target;
    public final SelectionArgs query;

    public QueryAction(int kind, HostRef target, SelectionArgs query) {
        this.kind = kind;
        this.target = target;
        this.query = query;
    }

    @Override
    public Cursor invoke() {
        return target.database.rawQuery(query.sql, query.args);
    }
}
