// Stand-in for unnamed.mc4, gson's JsonIOException (bundled copy) that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class mc4 extends RuntimeException {
    public mc4(String message) { super(message); }
}
