/*
 * Continuation frame for a suspending process call: it keeps the resumed result, marks the label
 * and re-enters channel.process with itself as the frame.
 */
package unnamed;

public final class FlowProcessContinuation extends ContinuationImpl2 {
    public Object value;

    public Object result;
    public final ResultHolder channel;
    public int label;

    public FlowProcessContinuation(ResultHolder resultHolder, ContinuationImpl2 completion) {
        super(completion);
        this.channel = resultHolder;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before process receives this frame,
        // with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.channel.process(null, this);
    }
}
