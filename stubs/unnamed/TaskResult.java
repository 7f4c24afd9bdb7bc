// Stand-in for unnamed.TaskResult, a library's task result, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

public class TaskResult extends SettableResult {
}
