// Stand-in for unnamed.EventContext (a transport library's backend and priority of an event,
// renamed in the bundled fragments): only the members the bundled code calls.
package unnamed;

public class EventContext {
    public final String backendName;
    public final EventPriority priority;

    public EventContext(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public EventContext withPriority(EventPriority priority) {
        return new EventContext(backendName, priority);
    }
}
