// Stand-in for unnamed.ConnStateletConn, a library internal that only the bundled library
// fragments name (not served): only the members they call. One open database connection.
package unnamed;

public class ConnStateletConn {
    public android.database.sqlite.SQLiteDatabase database;
}
