// Stand-in for unnamed.StatementAction (DivKit's storage statement, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public class StatementAction implements DatabaseStatement {
    public final int kind;
    public final Object arg;

    public StatementAction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
