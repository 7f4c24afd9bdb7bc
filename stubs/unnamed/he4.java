// Stand-in for unnamed.he4, a DivKit JSON template that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public interface he4 {
}
