// Stand-in for unnamed.DependencyProvider, Firebase components' Provider, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

public interface DependencyProvider {
    Object get();
}
