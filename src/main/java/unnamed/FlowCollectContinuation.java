/*
 * Continuation frame for a suspending collect call: it stores the resumed result, marks the label
 * and re-enters flow.collect with itself as the frame.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl2 {
    public Object collectValue;

    public Object result;
    public final CollectableFlow flow;
    public int label;

    public FlowCollectContinuation(CollectableFlow flow, Continuation2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before collect receives this frame, while keeping the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the collector argument.
        return this.flow.collect(null, this);
    }
}
