// Stand-in for unnamed.TaskQueue (okhttp's task queue), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public class TaskQueue {
    public String name = "";
}
