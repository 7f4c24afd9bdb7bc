// Stand-in for unnamed.ElementScope, a DivKit expression resolver that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public interface ElementScope {
}
