// Stand-in for a task queue of a bundled library (not served), named by the bundled fragments
// only (TaskDispatcher3): only the members they call. Its tasks carry nothing here.
package unnamed;

public class CallbackBridge {
    public static class Task {
        public static void dispatch(Task task) {
        }
    }
}
