// Stand-in for unnamed.CriticalTask (a transport library's guarded task, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public interface CriticalTask<T> {
    T execute();
}
