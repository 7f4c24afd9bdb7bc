// Stand-in for unnamed.cl6, appcompat's SubMenuBuilder that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class cl6 extends tu4 {
    /** The parent menu. */
    public tu4 z;

    @Override
    public tu4 k() { return z.k(); }
}
