// Stand-in for the base class of the bundled copy of Guava's settable future (a library internal,
// not served in this form); only the bundled library fragments (DelegatingFuture) use it. value
// holds null (not set), a SetFutureTask (following another future) or the outcome: the result,
// FutureState.NULL_VALUE, a FailureValue or a BoolResult (cancelled, value = interrupt flag).
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class SettableFutureBase implements FutureSource {
    public volatile Object value;
    private ArrayList<Runnable> listeners = new ArrayList<>();

    /** Wakes the waiting readers and hands back the listeners to run, once the value is final. */
    final synchronized ArrayList<Runnable> release() {
        notifyAll();
        ArrayList<Runnable> toRun = listeners;
        listeners = new ArrayList<>();
        return toRun;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean isDone() {
        Object v = value;
        return v != null && !(v instanceof SetFutureTask);
    }

    @Override
    public boolean isCancelled() {
        return value instanceof BoolResult;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object v = value;
        if (v != null && !(v instanceof SetFutureTask)) {
            return false;
        }
        BoolResult cancelled = mayInterruptIfRunning ? BoolResult.TRUE : BoolResult.FALSE;
        if (cancelled == null) {
            cancelled = new BoolResult(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
        }
        if (!FutureState.ATOMIC_HELPER.casValue(this, v, cancelled)) {
            return false;
        }
        if (v != null) {
            // A future this one was following is cancelled as well.
            ((SetFutureTask) v).future.cancel(mayInterruptIfRunning);
        }
        FutureState.complete(this, mayInterruptIfRunning);
        return true;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return report(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(value);
    }

    private static Object report(Object v) throws ExecutionException {
        if (v instanceof BoolResult) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((BoolResult) v).exception);
            throw e;
        }
        if (v instanceof FailureValue) {
            throw new ExecutionException(((FailureValue) v).exception);
        }
        return v == FutureState.NULL_VALUE ? null : v;
    }
}
