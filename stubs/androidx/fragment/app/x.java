// Stand-in for androidx.fragment.app.x, a renamed internal of the bundled (minified) fragment
// library (not in the served version): a() is its cancel step. Only the bundled library
// fragments call it.
package androidx.fragment.app;

public class x {
    public void a() {
    }
}
