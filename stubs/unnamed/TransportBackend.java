// Stand-in for unnamed.TransportBackend (transport-runtime's TransportBackend), a renamed internal
// of a bundled library that no registry serves under this name; only the bundled library fragments
// (TaskDispatcher) name it: the members they use.
package unnamed;

public interface TransportBackend {
}
