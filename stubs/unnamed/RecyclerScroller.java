// Stand-in for DivKit's gallery scroll helper (Yandex DivKit, not served; renamed in the bundled
// code): only the bundled library fragments make it.
package unnamed;

import com.yandex.div.core.view2.divs.widgets.DivRecyclerView;

public class RecyclerScroller extends DivScroller {
    public final DivRecyclerView view;
    public final ScrollDirection direction;
    public final int orientation;

    public RecyclerScroller(DivRecyclerView view, ScrollDirection direction, int orientation) {
        this.view = view;
        this.direction = direction;
        this.orientation = orientation;
    }
}
