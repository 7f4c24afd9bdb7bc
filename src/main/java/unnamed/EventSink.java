package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspended caller waiting for an event: it is resumed with the result, or cancelled.
 */
public interface EventSink extends Continuation<Object> {

    /** Cancels the wait; cause may be null for a normal cancellation. Returns false if already done. */
    boolean cancel(Throwable cause);

    /** Delivers one event with its priority. */
    void handle(Event event, int priority);
}
