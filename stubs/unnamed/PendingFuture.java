// Stand-in for unnamed.PendingFuture, a library internal that only the bundled library fragments
// name (not served): only the members they call. A future whose value a coroutine awaits.
package unnamed;

public class PendingFuture {
    public Object get() throws Exception {
        return null;
    }
}
