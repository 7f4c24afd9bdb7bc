// Stand-in for unnamed.DatabaseStatement (DivKit's storage statement, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public interface DatabaseStatement {
}
