// Stand-in for unnamed.EventScheduler (transport-runtime's DefaultScheduler), a renamed internal
// of a bundled library that no registry serves under this name; only the bundled library fragments
// (TaskDispatcher) name it: the members they use.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("EventScheduler");

    /** The registered backends by name. */
    public final Map<String, TransportBackend> backendRegistry = new HashMap<String, TransportBackend>();
    public WorkExecutor executor = new GuardedWorkExecutor();

    /** Stores an event for later upload; no backend uploads here, so none is kept. */
    public void persist(TransportTarget target, EventPayload event) {
    }
}
