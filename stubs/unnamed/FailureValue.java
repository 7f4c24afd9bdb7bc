// Stand-in for the failed-state value of the bundled copy of Guava's settable future under the name
// DelegatingFuture gives it (a library internal, not served): FutureBase's FailureCause.
package unnamed;

public final class FailureValue extends FailureCause {
    /** Used when even wrapping the failure failed. */
    public static final FailureValue FALLBACK_FAILURE = new FailureValue(new Throwable("Failure occurred while trying to finish a future."));

    public FailureValue(Throwable exception) {
        super(exception);
    }
}
