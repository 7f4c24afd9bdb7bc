// Stand-in for unnamed.LimitedTaskDispatcher, a library internal that only the bundled library
// fragments name (not served): only the members they call. A dispatcher that runs at most a few
// tasks at once on a base dispatcher.
package unnamed;

public class LimitedTaskDispatcher {
    public final java.util.concurrent.ConcurrentLinkedQueue<Runnable> queue = new java.util.concurrent.ConcurrentLinkedQueue<>();
    public Base baseDispatcher;

    /** The next queued task, null when none is left. */
    public Runnable nextTask() {
        return queue.poll();
    }

    /** The dispatcher the worker runs on. */
    public interface Base {
        void dispatch(Object context, Runnable task);
    }
}
