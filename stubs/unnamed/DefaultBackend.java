// Stand-in for unnamed.DefaultBackend (the transport backend of transport-backend-cct), a renamed
// internal of a bundled library that no registry serves under this name; only the bundled library
// fragments (TaskDispatcher) name it: the members they use.
package unnamed;

public class DefaultBackend implements TransportBackend {
    /** The event as sent; this backend adds no fields to it. */
    public EventPayload decorate(EventPayload event) {
        return event;
    }
}
