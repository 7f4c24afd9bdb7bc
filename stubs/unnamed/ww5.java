// Stand-in for unnamed.ww5, androidx webkit's WebMessagePortImpl that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class ww5 {
    public final int kind;
    public org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface d;

    public ww5(int kind, boolean unused) { this.kind = kind; }
}
