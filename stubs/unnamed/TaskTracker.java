// Stand-in for unnamed.TaskTracker, a library internal that only the bundled library fragments
// name (not served): only the members they call. Told when a tracked task finished.
package unnamed;

public interface TaskTracker {
    void onTaskFinished();
}
