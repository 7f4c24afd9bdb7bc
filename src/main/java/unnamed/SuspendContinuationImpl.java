/*
 * Suspend block whose body rethrows the exception when result holds a failure and otherwise
 * returns result unchanged.
 */
package unnamed;

import kotlin.ResultKt;

public final class SuspendContinuationImpl extends SuspendBlock {
    public SuspendContinuationImpl(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
