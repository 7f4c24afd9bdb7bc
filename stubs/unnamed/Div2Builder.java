// Stand-in for unnamed.Div2Builder , a library internal that only the bundled library fragments
// name (not served): only the members they call. A DivKit view builder component (no members are
// called).
package unnamed;

public interface Div2Builder {

}
