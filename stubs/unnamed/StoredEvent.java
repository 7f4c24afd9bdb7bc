// Stand-in for unnamed.StoredEvent (a transport library's persisted event, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EventRecord event;

    public StoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
