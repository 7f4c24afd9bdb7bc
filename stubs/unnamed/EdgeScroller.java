// Stand-in for unnamed.EdgeScroller, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class EdgeScroller {
    public boolean animating;

    public android.widget.AbsListView listView;

    public boolean needsCancel;

    public boolean needsReset;

    public unnamed.ScrollerState scroller;

    public android.view.View targetView;

    public boolean isScrollable() {
        return false;
    }
}
