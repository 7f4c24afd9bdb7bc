// Stand-in for unnamed.RunnableHolder, a library internal that only the bundled library fragments
// name (not served): only the members they call. Holds one runnable to run once.
package unnamed;

public class RunnableHolder {
    public Runnable pendingRunnable;
}
