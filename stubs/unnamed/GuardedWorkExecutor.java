// Stand-in for unnamed.GuardedWorkExecutor (transport-runtime's synchronization guard), a renamed
// internal of a bundled library that no registry serves under this name; only the bundled library
// fragments (TaskDispatcher) name it: the members they use.
package unnamed;

public class GuardedWorkExecutor implements WorkExecutor {
    /** Runs the task as one critical section. */
    public synchronized void runGuarded(Runnable task) {
        task.run();
    }
}
