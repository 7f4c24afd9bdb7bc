/*
 * Base for a client of one remote service: handleMessage sends responses through parseResponse to
 * dispatchResult, and events through extractPayload to onEventReceived. invoke sends a request and
 * blocks the calling thread until dispatchResult hands a response of the awaited class to its
 * BlockingResponseCallback, or until the timeout passes. pendingCalls, guarded by its own monitor,
 * is the state those two methods share. Readiness is kept in serviceReady. isReady schedules a
 * TaskRunnable4 when none is set, while events and loss of activity clear the flag and call
 * refreshActive.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractServiceClient extends AuthAwareComponent {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Written under lock. Once non-null, it stops isReady from creating and executing another
     * runnable.
     */
    public TaskRunnable4 serviceCallback = null;
    /**
     * Volatile so isReady can read it on its fast path without taking lock.
     */
    public volatile boolean serviceReady = false;
    public final Object lock = new Object();

    public AbstractServiceClient(AppService appService, int subSystem, String name) {
        super(appService, subSystem, name, true);
    }

    public abstract boolean isValidResponse(MessageMicro message);
    public abstract boolean isEventType(MessageMicro message);
    public abstract boolean isResponseType(MessageMicro message);
    public abstract MessageMicro buildRequest();

    public abstract Class<?> getMessageClass();
    public abstract MessageMicro parseResponse(MessageMicro message);
    public abstract MessageMicro extractPayload(MessageMicro message);

    public void onEventReceived(MessageMicro message) {
    }
    public void onRequestReplied(MessageMicro message) {
    }
    public void onRequestFailed(MessageMicro message) {
    }

    /** Waiters of invoke, each with the response class it waits for. */
    private final ArrayList<Object[]> pendingCalls = new ArrayList<>();

    /** Called once the service authorization request succeeded: the service may become active. */
    public void onReady() {
        refreshActive();
    }

    /**
     * Sends a request and blocks until an answer of responseClass comes, then returns what the
     * provider makes of it; RequestException when it cannot be sent or no answer came in time.
     */
    public final Object invoke(MessageMicro request, Class<?> responseClass, Provider provider) throws RequestException {
        AtomicBoolean completed = new AtomicBoolean();
        Object[] result = new Object[1];
        BlockingResponseCallback callback = new BlockingResponseCallback(this, completed, result, provider);
        // The waiter is registered before the request is sent, so a response that arrives before
        // this thread starts waiting still finds it.
        synchronized (pendingCalls) {
            pendingCalls.add(new Object[] {responseClass, callback});
        }
        try {
            // The callback's monitor is held from the send through the wait loop; wait releases it
            // while the thread is blocked.
            synchronized (callback) {
                if (!sendMessage(request)) {
                    throw new RequestException(serviceName + ": not connected");
                }
                long deadline = System.currentTimeMillis() + REQUEST_TIMEOUT_MS;
                // The loop checks completed instead of trusting a single wake-up, and it
                // recomputes the time left on each pass. For example, a wake-up with 40 ms
                // remaining waits again for at most 40 ms.
                while (!completed.get()) {
                    long left = deadline - System.currentTimeMillis();
                    if (left <= 0) {
                        throw new RequestException(serviceName + ": no answer to " + request.getClass().getSimpleName());
                    }
                    callback.wait(left);
                }
            }
        } catch (InterruptedException e) {
            // wait cleared the interrupt flag, so it is set again before the interrupt becomes a
            // RequestException.
            Thread.currentThread().interrupt();
            throw new RequestException(serviceName + ": interrupted", e);
        } finally {
            // Runs on every exit, including the not-connected and timeout throws, so no entry for
            // this call stays in pendingCalls.
            release(callback);
        }
        // Returns the slot that was shared with the callback when it was constructed.
        return result[0];
    }

    /** Drops a waiter of invoke. */
    public final void release(BlockingResponseCallback callback) {
        synchronized (pendingCalls) {
            // Walks backwards so that removing index i leaves the indices still to visit
            // unchanged. Every entry holding this exact callback, compared by identity, is
            // removed.
            for (int i = pendingCalls.size() - 1; i >= 0; i--) {
                if (pendingCalls.get(i)[1] == callback) {
                    pendingCalls.remove(i);
                }
            }
        }
    }

    /** Hands a response to the waiters of its class: invoke's and sendRequest's. */
    public final void dispatchResult(MessageMicro response) {
        ArrayList<BlockingResponseCallback> matching = new ArrayList<>();
        synchronized (pendingCalls) {
            for (Object[] call : pendingCalls) {
                // isInstance also matches subclasses of the awaited class, and every waiter whose
                // class matches receives the same response.
                if (((Class<?>) call[0]).isInstance(response)) {
                    matching.add((BlockingResponseCallback) call[1]);
                }
            }
        }
        // Callbacks run after the pendingCalls lock is released, so the list is not locked while
        // they execute.
        for (BlockingResponseCallback callback : matching) {
            callback.onResponse(response);
        }
        // Called even when no waiter matched.
        deliverResponse(response);
    }

    public final void setServiceCallback(TaskRunnable4 callback) {
        synchronized (lock) {
            serviceCallback = callback;
        }
    }

    @Override
    public boolean handleMessage(final MessageMicro message) {
        // The response test comes first, so a message that passes both tests is treated as a
        // response.
        if (isResponseType(message)) {
            final MessageMicro response = parseResponse(message);
            dispatchResult(response);
            return true;
        }
        if (isEventType(message)) {
            // An event ends readiness; refreshActive runs only when the flag actually changes from
            // true to false.
            if (serviceReady) {
                serviceReady = false;
                refreshActive();
            }
            MessageMicro payload = extractPayload(message);
            onEventReceived(payload);
            return true;
        }
        // A message of neither kind is reported as not handled.
        return false;
    }

    @Override
    public final boolean isReady() {
        Log.d("j0", serviceName + ": isServiceReady()");
        if (!serviceReady) {
            synchronized (lock) {
                // The state is rechecked under lock so that two threads that both saw false cannot
                // each create and execute a runnable. setServiceCallback re-enters lock on the
                // same thread.
                if (!serviceReady && serviceCallback == null) {
                    setServiceCallback(new TaskRunnable4(this, 1));
                    execute(serviceCallback);
                }
            }
        }
        // May still be false right after the runnable has been scheduled.
        return serviceReady;
    }

    @Override
    public void onActiveChanged(boolean active) {
        Log.d("j0", serviceName + ": onServiceActivityChanged(" + active + ")");
        if (!active && serviceReady) {
            if (serviceReady) {
                serviceReady = false;
                refreshActive();
            }
            // null marks loss of activity, so overrides of onEventReceived must accept a null
            // payload.
            onEventReceived(null);
        }
    }



}
