// Stand-in for unnamed.EventPayload (transport-runtime's EventInternal), a renamed internal of a
// bundled library that no registry serves under this name; only the bundled library fragments
// (TaskDispatcher) name it: the members they use.
package unnamed;

public class EventPayload {
}
