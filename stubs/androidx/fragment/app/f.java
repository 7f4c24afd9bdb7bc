// Stand-in for androidx.fragment.app.f, an obfuscated internal of the bundled fragment library
// (the served library has no such class): only the member the bundled library fragments
// (TaskRunnable3) call. No bundled fragment transition runs here, so there is nothing to finish.
package androidx.fragment.app;

public class f {
    public void d() {
    }
}
