// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager's obfuscated member u()
// (its gap check), which the served recyclerview lacks; only the bundled library fragments
// (TaskRunnable3) call it. No bundled staggered grid runs here, so there are no gaps to fix.
package unnamed;

public class StaggeredGridLayoutManager {
    /** Checks the spans for gaps and fixes them; answers whether it found any. */
    public boolean u() {
        return false;
    }
}
