// Stand-in for unnamed.FlingRunnable, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class FlingRunnable {
    public unnamed.FlingState flinger;

    public it.sephiroth.android.library.widget.AbsHListView listView;

    public Object finish() {
        return null;
    }
}
