// Stand-in for unnamed.ResultDispatcher, a library internal that only the bundled library
// fragments name (not served): only the members they call. Receives results on a looper thread.
package unnamed;

public interface ResultDispatcher {
    void dispatch(DispatchResult result);
}
