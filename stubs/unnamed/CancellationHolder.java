// Stand-in for the cancelled-state value of the bundled futures (FutureBase's, and the bundled work
// library's; a library internal, not served): only the bundled library fragments name it. Guava's
// copy names it BoolResult, which extends it.
package unnamed;

public class CancellationHolder {
    public final boolean mayInterruptIfRunning;
    public final Throwable cause;

    public CancellationHolder(boolean mayInterruptIfRunning, Throwable cause) {
        this.mayInterruptIfRunning = mayInterruptIfRunning;
        this.cause = cause;
    }
}
