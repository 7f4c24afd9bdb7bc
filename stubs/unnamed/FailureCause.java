// Stand-in for the failed-state value of the bundled settable futures (FutureBase; a library
// internal, not served): only the members the bundled fragments use.
package unnamed;

public class FailureCause {
    /** Used when even wrapping the failure failed. */
    public static final FailureCause FALLBACK = new FailureCause(new Throwable("Failure occurred while trying to finish a future."));

    public final Throwable exception;

    public FailureCause(Throwable exception) {
        if (exception == null) {
            throw new NullPointerException();
        }
        this.exception = exception;
    }
}
