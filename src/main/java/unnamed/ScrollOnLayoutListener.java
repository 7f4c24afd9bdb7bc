package unnamed;

import android.view.ViewTreeObserver;

import it.sephiroth.android.library.widget.HListView;

/**
 * Waits for the list's pending layout pass, then scrolls it once to the position and stops
 * listening.
 */
public final class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int position;
    public final HListView list;
    public final int kind;

    public ScrollOnLayoutListener(int position, HListView list, int kind) {
        this.position = position;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The scroller is created once and then reused.
        if (list.l0 == null) {
            list.l0 = new ListScroller(list);
        }
        list.l0.start(position);
    }
}
