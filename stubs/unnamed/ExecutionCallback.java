// Stand-in for unnamed.ExecutionCallback, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class ExecutionCallback {
    public Object onExecuted(java.lang.String a0, boolean a1) {
        return null;
    }
}
