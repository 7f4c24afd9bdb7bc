// Stand-in for the cancelled-state value of the bundled work library's futures (a library
// internal, not served): only the bundled library fragments name it.
package unnamed;

public class CancellationHolder {
    public final boolean mayInterruptIfRunning;
    public final Throwable cause;

    public CancellationHolder(boolean mayInterruptIfRunning, Throwable cause) {
        this.mayInterruptIfRunning = mayInterruptIfRunning;
        this.cause = cause;
    }
}
