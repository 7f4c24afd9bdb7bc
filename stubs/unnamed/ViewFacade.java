// Stand-in for unnamed.ViewFacade (DivKit's Div2View facade), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public interface ViewFacade {
}
