/*
 * A future that completes at most once, by a compare-and-set of value from null. It can complete
 * with a value (null stored as NULL_VALUE), with a FailureCause, or by following another future.
 * complete(this) runs after each successful direct set, and each method returns false once the
 * value is already set.
 */
package unnamed;

public final class SettableFutureImpl extends FutureBase {

    public final boolean completeWithValue(Object result) {
        // null becomes NULL_VALUE because a null value field means not yet set.
        Object data = result == null
                ? NULL_VALUE
                : result;

        if (ATOMIC_HELPER.casValue(this, null, data)) {
            complete(this);
            return true;
        } else {
            return false;
        }
    }

    public final boolean completeWithException(
            Throwable exception
    ) {
        FailureCause data = new FailureCause(exception);

        if (ATOMIC_HELPER.casValue(this, null, data)) {
            complete(this);
            return true;
        } else {
            return false;
        }
    }

    public final boolean completeWithFuture(
            FutureSource delegate
    ) {
        // A null delegate throws NullPointerException before anything changes.
        delegate.getClass();
        Object current = value;
        if (current == null) {
            if (delegate.isDone()) {
                Object future = getFutureValue(delegate);
                if (ATOMIC_HELPER.casValue(this, null, future)) {
                    complete(this);
                    return true;
                } else {
                    return false;
                }
            } else {
                // Storing the listener as the value makes this future count as set, so later set
                // calls return false.
                SetFutureListener listener = new SetFutureListener(this, delegate);
                if (ATOMIC_HELPER.casValue(this, null, listener)) {
                    try {
                        delegate.addListener(listener, DirectExecutor.INSTANCE);
                        return true;
                    } catch (Throwable cause) {
                        FailureCause wrapped;
                        try {
                            wrapped = new FailureCause(cause);
                        } catch (Throwable t) {
                            wrapped = FailureCause.FALLBACK;
                        }
                        // If adding the listener throws, the failure replaces the listener, but
                        // only while the listener is still the value. true is returned either way.
                        ATOMIC_HELPER.casValue(this, listener, wrapped);
                        return true;
                    }
                }
                current = value;
            }
        }
        // If this future was already cancelled, the cancellation is passed to the delegate with
        // the same interrupt flag.
        if (current instanceof CancellationHolder) {
            delegate.cancel(((CancellationHolder) current).mayInterruptIfRunning);
        }
        return false;
    }
}
