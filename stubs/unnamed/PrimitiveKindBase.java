// Stand-in for unnamed.PrimitiveKindBase (kotlinx-serialization's primitive kind), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public interface PrimitiveKindBase {
}
