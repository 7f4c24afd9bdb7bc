package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * A database as the div storage uses it (StorageBridge kind 0): statements run on it as they are.
 */
public final class HostRef {
    public final SQLiteDatabase database;

    public HostRef(SQLiteDatabase database) {
        this.database = database;
    }

    public void execute(String sql) {
        database.execSQL(sql);
    }
}
