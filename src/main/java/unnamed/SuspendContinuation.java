/*
 * Continuation for the owner's collect call: invokeSuspend stores the resumed result, sets the
 * label's sign bit and re-enters collect with itself.
 */
package unnamed;

// Coroutine state: saved locals, the last result and the resume label.
public final class SuspendContinuation extends ContinuationImpl2 {
   public Object slot0;
   public Object slot1;
   public Object slot2;
   public StateHolder stateHolder;
   public ValueCollector collector;
   public Object result;
   public int label;
   public final SuspendSource owner;

   public SuspendContinuation(SuspendSource owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while the lower bits keep the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
