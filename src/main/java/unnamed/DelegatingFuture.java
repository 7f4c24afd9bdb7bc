/*
 * Settable future whose value is set directly or tied to another future. Both paths claim the
 * value slot with a compare-and-set from null, so only the first setter wins and later attempts
 * return false.
 */
package unnamed;

public final class DelegatingFuture extends SettableFutureBase {
    /**
     * @return True if this future was set
     */
    public final boolean setValue(Object value) {
        // A null result is stored as a sentinel, because null in the slot means not yet set.
        Object valueToUse = (value == null ? FutureState.NULL_VALUE : value);
        boolean changed = FutureState.ATOMIC_HELPER.casValue(this, null, valueToUse);
        if (changed) {
            FutureState.complete(this, false);
            return true;
        }
        return false;
    }

    /**
     * @return True if this future has been placed in a deferred state where it will set its value as soon
     * as a given future is done
     */
    public final boolean setFuture(FutureSource future) {
        // Null check: a null future throws NullPointerException before any state changes.
        future.getClass();
        Object value = this.value;
        if (value == null) {
            // An already finished source has its value copied in at once instead of registering a
            // listener.
            if (future.isDone()) {
                Object valueToUse = FutureState.getFutureValue(future);
                if (FutureState.ATOMIC_HELPER.casValue(this, null, valueToUse)) {
                    FutureState.complete(this, false);
                    return true;
                }
                return false;
            }
            // Otherwise the slot holds a pending task that carries the source's result over when
            // the listener fires.
            SetFutureTask fromFuture = new SetFutureTask(this, future);
            if (FutureState.ATOMIC_HELPER.casValue(this, null, fromFuture)) {
                try {
                    future.addListener(fromFuture, DirectExecutor.INSTANCE);
                } catch (Throwable t) {
                    // If adding the listener throws, the pending task is swapped for a failure
                    // built from the throwable, or a fixed fallback when building that throws too;
                    // the method still returns true.
                    FailureValue fromThrowable;
                    try {
                        fromThrowable = new FailureValue(t);
                    } catch (Exception | Error ignore) {
                        fromThrowable = FailureValue.FALLBACK_FAILURE;
                    }
                    FutureState.ATOMIC_HELPER.casValue(this, fromFuture, fromThrowable);
                }
                return true;
            }
            // After losing the race, the slot is reread to see what won.
            value = this.value;
        }
        // When the slot holds a BoolResult, the source is cancelled with that result's flag.
        if (value instanceof BoolResult) {
            future.cancel(((BoolResult) value).value);
        }
        return false;
    }
}
