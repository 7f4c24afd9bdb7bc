// Stand-in for unnamed.ps2, a library holder of one value that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class ps2 {
    public final Object a;

    public ps2(Object a) { this.a = a; }
}
