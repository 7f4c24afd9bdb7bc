// Stand-in for the failed-state value of the bundled copy of Guava's settable future (a library
// internal, not served); only the bundled library fragments use it.
package unnamed;

public final class FailureValue {
    /** Used when even wrapping the failure failed. */
    public static final FailureValue FALLBACK_FAILURE = new FailureValue(new Throwable("Failure occurred while trying to finish a future."));

    public final Throwable exception;

    public FailureValue(Throwable exception) {
        if (exception == null) {
            throw new NullPointerException();
        }
        this.exception = exception;
    }
}
