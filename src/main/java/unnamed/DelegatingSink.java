/*
 * EventDispatcher that forwards each event and its priority unchanged to the EventSink it was
 * built with.
 */
package unnamed;

public final class DelegatingSink extends EventDispatcher {

    public final EventSink delegate;

    public DelegatingSink(EventSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(Event event, int priority) {
        delegate.handle(event, priority);
    }
}
