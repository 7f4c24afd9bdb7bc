// Stand-in for unnamed.TransportTarget (transport-runtime's TransportContext), a renamed internal
// of a bundled library that no registry serves under this name; only the bundled library fragments
// (TaskDispatcher) name it: the members they use.
package unnamed;

public class TransportTarget {
    public String backendName;
}
