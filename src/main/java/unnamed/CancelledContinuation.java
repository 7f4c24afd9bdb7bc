/*
 * A cancellation result for a continuation. It hands the superclass the given cause, or a new
 * CancellationException naming the sink when the cause is null, together with the flag z.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CancellationWrapper {
    /**
     * Lets _resumed$volatile be changed atomically without a lock. newUpdater accepts only a
     * volatile int field, so that field must stay volatile int.
     */
    public static final AtomicIntegerFieldUpdater<CancelledContinuation> resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(
            CancelledContinuation.class, "_resumed$volatile");

    private volatile int _resumed$volatile;

    public CancelledContinuation(EventSink sink, Throwable th, boolean z) {
        super(
                th == null
                ? new CancellationException("Continuation " + sink + " was cancelled normally")
                : th,
                z
        );
    }
}
