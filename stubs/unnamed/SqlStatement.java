// Stand-in for unnamed.SqlStatement, a library internal that only the bundled library fragments
// name (not served): only the members they call. One SQL statement run inside a session.
package unnamed;

public interface SqlStatement {
    void execute(SqlSession session);
}
