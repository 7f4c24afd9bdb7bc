package unnamed;

import java.util.HashMap;

/**
 * Runs the actions the user starts against the action service, one request at a time: when the
 * answer of a request arrives, MultiTypeHolder kind 16 detaches it, starts the action service's
 * refresh and completes the pending action at the host.
 */
public final class ActionController {

    /** The app side the actions run in: its request link and the client services. */
    public static final class Session {
        public final ServiceRegistry2 serviceRegistry;
        private final Link link = new Link();

        public Session(ServiceRegistry2 serviceRegistry) {
            this.serviceRegistry = serviceRegistry;
        }

        public Link connection() {
            return link;
        }
    }

    /** The request being answered and the requests still waiting, by id. */
    public static final class Link {
        public final Requests requests = new Requests();
        public PendingAction current;

        public PendingAction currentRequest() {
            return current;
        }
    }

    public static final class Requests {
        public final HashMap<Integer, PendingAction> pending = new HashMap<>();
    }

    /** The screen that started the actions; told when one is done. */
    public interface Host {
        Completion pendingActions();
    }

    public interface Completion {
        void complete(PendingAction action);
    }

    public final Session service;
    private final Host host;

    public ActionController(Session service, Host host) {
        this.service = service;
        this.host = host;
    }

    public Host host() {
        return host;
    }
}
