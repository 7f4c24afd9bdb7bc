// Stand-in for unnamed.SqlSession, a library internal that only the bundled library fragments name
// (not served): only the members they call. Runs statements on one open connection.
package unnamed;

public class SqlSession {
    public final ConnStateletConn connection;

    public SqlSession(ConnStateletConn connection) {
        this.connection = connection;
    }

    public void close() {
    }
}
