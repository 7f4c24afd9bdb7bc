// Stand-in for unnamed.ObjectProvider, a library internal that only the bundled library fragments
// name (not served): only the members they call. Supplies one value on demand.
package unnamed;

public interface ObjectProvider {
    Object get();
}
