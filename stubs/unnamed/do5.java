// Stand-in for unnamed.do5, a DivKit component that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class do5 {
}
