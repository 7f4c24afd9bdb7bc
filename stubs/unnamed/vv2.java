// Stand-in for unnamed.vv2, a DivKit wrapper over a component that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class vv2 {
    public final do5 a;

    public vv2(do5 a) { this.a = a; }
}
