// Stand-in for the base class of the bundled settable futures (androidx's copy, SettableFutureImpl,
// and Guava's, DelegatingFuture through its other name SettableFutureBase; library internals, not
// served in this form): only the members the bundled fragments use. A future whose single value
// is set once by compare-and-set; waiting readers and listeners are released then. value holds
// null (not set), a SetFutureListener (following another future) or the outcome: the result,
// NULL_VALUE, a FailureCause or a CancellationHolder (a BoolResult, as Guava's copy reads it).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class FutureBase implements FutureSource {
    /** Whether cancellation records a stack trace; off, as in release builds. */
    public static final boolean generateCancellationCauses = false;
    /** Stored for a null result, since a null value means "not set yet". */
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    /** null, a SetFutureListener while following another future, or the outcome. */
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public boolean casValue(FutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Wakes the waiting readers and runs the listeners once the value is final. */
    public static void complete(FutureBase future) {
        List<Runnable> toRun;
        synchronized (future) {
            future.notifyAll();
            toRun = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    /** The outcome of a done future in stored form (value, NULL_VALUE, failure or cancellation). */
    public static Object getFutureValue(FutureSource future) {
        if (future instanceof FutureBase) {
            Object v = ((FutureBase) future).value;
            return v instanceof SetFutureListener ? null : v;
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
            return new FailureCause(e.getCause());
        } catch (CancellationException e) {
            return new BoolResult(false, e);
        } catch (Throwable t) {
            return new FailureCause(t);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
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
        return v != null && !(v instanceof SetFutureListener);
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationHolder;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object v = value;
        if (v != null && !(v instanceof SetFutureListener)) {
            return false;
        }
        BoolResult cancelled = mayInterruptIfRunning ? BoolResult.TRUE : BoolResult.FALSE;
        if (cancelled == null) {
            cancelled = new BoolResult(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
        }
        if (!ATOMIC_HELPER.casValue(this, v, cancelled)) {
            return false;
        }
        if (v != null) {
            ((SetFutureListener) v).delegate.cancel(mayInterruptIfRunning);
        }
        complete(this);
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
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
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
        if (v instanceof CancellationHolder) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((CancellationHolder) v).cause);
            throw e;
        }
        if (v instanceof FailureCause) {
            throw new ExecutionException(((FailureCause) v).exception);
        }
        return v == NULL_VALUE ? null : v;
    }
}
