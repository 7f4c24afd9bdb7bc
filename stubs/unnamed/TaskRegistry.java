// Stand-in for unnamed.TaskRegistry (a library task registry, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public class TaskRegistry {
    public final int first;
    public final int second;

    public TaskRegistry(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
