// Stand-in for unnamed.LoaderTask, a library internal that only the bundled library fragments name
// (not served): only the members they call. One background load of a loader.
package unnamed;

public class LoaderTask {
    public final java.util.concurrent.atomic.AtomicBoolean cancelled = new java.util.concurrent.atomic.AtomicBoolean();
    public Loader loader;
    public int status;

    /** The loader that gets the task's outcome. */
    public interface Loader {
        void dispatchOnCancelled(LoaderTask task, Object result);

        void dispatchOnLoadComplete(LoaderTask task, Object result);
    }
}
