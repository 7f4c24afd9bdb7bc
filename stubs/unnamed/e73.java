// Stand-in for unnamed.e73, a DivKit component holder that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class e73 {
    /** The component (do5). */
    public Object c;
}
