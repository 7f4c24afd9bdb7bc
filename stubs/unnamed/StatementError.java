// Stand-in for unnamed.StatementError, a library internal that only the bundled library fragments
// name (not served): only the members they call. One failed SQL statement: its message and cause.
package unnamed;

public class StatementError {
    public final String message;
    public final Throwable cause;

    public StatementError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
