// Stand-in for unnamed.DatabaseBase (Room's RoomDatabase, renamed in the bundled fragments), a
// library internal that only the bundled library fragments name (not served): only the members
// the bundled code calls. There is no Room database here: queries answer an empty cursor.
package unnamed;

import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DatabaseBase {
    /** Opens the underlying database. */
    public static class OpenHelper {
        public final WritableDatabase database = new WritableDatabase();

        public WritableDatabase getWritableDatabase() {
            return database;
        }
    }

    public final OpenHelper helper = new OpenHelper();

    /** Guards closing against running queries. */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public boolean multiInstance;

    public Cursor query(SupportSQLiteQuery query) {
        return new MatrixCursor(new String[] {"table_id"});
    }
}
