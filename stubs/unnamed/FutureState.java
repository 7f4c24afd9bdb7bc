// Stand-in for the static helpers of the bundled copy of Guava's settable future (a library
// internal, not served in this form); only the bundled library fragments (DelegatingFuture) call
// them: the compare-and-set of the value, the release of waiters and listeners, and reading the
// outcome of a finished future.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FutureState {
    /** Stored for a null result, since a null value means "not set yet". */
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    private FutureState() {
    }

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<SettableFutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(SettableFutureBase.class, Object.class, "value");

        public boolean casValue(SettableFutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Releases the readers and runs the listeners of a future whose value is now final. */
    public static void complete(SettableFutureBase future, boolean callInterruptTask) {
        for (Runnable listener : future.release()) {
            listener.run();
        }
    }

    /** The outcome of a done future in stored form (result, NULL_VALUE, failure or cancellation). */
    public static Object getFutureValue(FutureSource future) {
        if (future instanceof SettableFutureBase) {
            Object v = ((SettableFutureBase) future).value;
            return v instanceof SetFutureTask ? null : v;
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    Object v = future.get();
                    return v == null ? NULL_VALUE : v;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            return new FailureValue(e.getCause());
        } catch (CancellationException e) {
            return new BoolResult(false, e);
        } catch (Throwable t) {
            return new FailureValue(t);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
