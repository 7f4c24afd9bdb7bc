/*
 * Continuation that stores the resumed result, marks its label and re-enters
 * SuspendingSource.loadResult with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl2 {

    public final SuspendingSource owner;
    public Object result;
    public int label;

    public SuspendContinuation2(SuspendingSource owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        Object r = SuspendingSource.loadResult(this.owner, this);
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // The suspend marker is returned unwrapped; any other value is wrapped in a ResultBox.
        if (r == suspended) return r;
        return new ResultBox(r);
    }
}
