// Stand-in for unnamed.LooperThreadHost, a library internal that only the bundled library
// fragments name (not served): only the members they call. A thread host whose looper handler hands
// results to it.
package unnamed;

public class LooperThreadHost implements ResultDispatcher {
    public MessageHandler handler;

    @Override
    public void dispatch(DispatchResult result) {
        result.deliver();
    }
}
