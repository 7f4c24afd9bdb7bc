// Stand-in for unnamed.PendingContinuation, a library internal that only the bundled library
// fragments name (not served): only the members they call. A suspended coroutine waiting for a
// value.
package unnamed;

public class PendingContinuation<T> {
    public void resumeOn(TaskDispatcher dispatcher, Object value) {
    }

    public void resumeOn(HandlerDispatcher dispatcher, Object value) {
    }

    public void resumeWith(Object result) {
    }

    public boolean cancel(Throwable cause) {
        return false;
    }
}
