/*
 * Continuation handle tied to a Deferred, whose cancellation cause comes first from that
 * deferred's own final state and only otherwise from the parent's exception.
 */
package unnamed;

public final class AwaitContinuation extends ContinuationHandle {
    public final Deferred deferred;

    public AwaitContinuation(Continuation continuation, Deferred completion) {
        super(1, continuation);
        deferred = completion;
    }

    @Override
    public final Throwable getCancellationCause(Deferred parent) {
        // A completion state whose cause is null falls through to the later checks rather than
        // returning null.
        Object state = deferred.getState();
        if(state instanceof CompletionState) {
            Throwable cause = ((CompletionState) state).getCause();
            if(cause != null)
                return cause;
        }

        if(state instanceof CancellationWrapper)
            return ((CancellationWrapper) state).cause;

        return parent.getException();
    }

    @Override
    public final String getName() {
        return "AwaitContinuation";
    }
}
