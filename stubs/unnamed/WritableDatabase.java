// Stand-in for unnamed.WritableDatabase (Room's SupportSQLiteDatabase wrapper, renamed in the
// bundled fragments), a library internal that only the bundled library fragments name (not
// served): only the members the bundled code calls. No database is open: db stays null.
package unnamed;

public class WritableDatabase {
    /** The platform database it wraps. */
    public Object db;

    public void beginTransaction() {
    }

    public void endTransaction() {
    }

    public void setTransactionSuccessful() {
    }
}
