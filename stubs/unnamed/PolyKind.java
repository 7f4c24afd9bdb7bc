// Stand-in for unnamed.PolyKind (kotlinx-serialization's polymorphic kind), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public interface PolyKind {
}
