// Stand-in for unnamed.EnumKind (kotlinx-serialization's enum kind), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public interface EnumKind {
}
