// Stand-in for HListView's position scroller (library internal under an invented name).
package unnamed;

import it.sephiroth.android.library.widget.HListView;

public final class ListScroller {

    public final HListView list;

    public ListScroller(HListView list) {
        this.list = list;
    }

    /** Scrolls smoothly until position is at the list's left edge. */
    public void start(int position) {
        list.smoothScrollToPosition(position);
    }
}
