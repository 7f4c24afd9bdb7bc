// Stand-in for a task queue of a bundled library (not served), named by the bundled fragments
// only: only the member they call.
package unnamed;

public class CallbackQueue {
    /** A queued task; only TaskDispatcher3's fragment dispatches one. */
    public static class Task {
        public static void dispatch(Task task) {
        }
    }

    public Object submit(Object task) {
        return null;
    }
}
