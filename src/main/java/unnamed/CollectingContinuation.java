/*
 * Resumes a suspended collect: stores the resumed value, sets the sign bit of label, and calls
 * sink.collect again with a null collector and this continuation.
 */
package unnamed;

public final class CollectingContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final TransformedFlow sink;
    public ForwardingCollector collector;

    public CollectingContinuation(TransformedFlow sink, Continuation2 continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.sink.collect(null, this);
    }
}
