// Stand-in for unnamed.ExecutionReport, a library internal that only the bundled library fragments
// name (not served): only the members they call. The errors of one batch of SQL statements.
package unnamed;

public class ExecutionReport {
    public final java.util.List<StatementError> errors;
    public final int flags;

    public ExecutionReport(java.util.List<StatementError> errors, int flags) {
        this.errors = errors;
        this.flags = flags;
    }
}
