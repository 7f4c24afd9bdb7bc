// Stand-in for unnamed.SettableResult, a library's settable future, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

public class SettableResult {
    public void complete(Object value) {
    }

    public void fail(Exception error) {
    }
}
