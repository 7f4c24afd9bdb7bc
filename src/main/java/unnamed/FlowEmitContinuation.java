/*
 * Continuation frame for one collect step: on resume it saves the result, sets the high bit of
 * state and re-enters the collector's emit, passing itself.
 */
package unnamed;

public final class FlowEmitContinuation extends ContinuationImpl2 {
    public FlowCollector sink;
    public Object result;
    public final FlowCollector collector;
    public int state;

    public FlowEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call, so emit can tell it apart from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
