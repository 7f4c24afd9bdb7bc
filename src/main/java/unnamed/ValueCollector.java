/*
 * Declares collect, given a FlowCollector and the caller's Continuation2.
 */
package unnamed;

public interface ValueCollector {
  public abstract Object collect(FlowCollector collector, Continuation2 continuation);
}
