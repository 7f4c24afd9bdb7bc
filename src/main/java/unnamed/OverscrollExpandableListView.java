/*
 * An ExpandableListView bound to a PullToRefreshExpandableListView. Each overscroll is first
 * handled by the platform and then forwarded to the pull-to-refresh wrapper. Public setEmptyView
 * calls are routed to the wrapper, while setEmptyViewInternal sets the empty view on this list
 * directly.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

/**
 * Overscroll Expandable ListView
 *
 */
public final class OverscrollExpandableListView extends ExpandableListView implements EmptyViewTarget2 {
    public final PullToRefreshExpandableListView pullToRefreshView;
    /**
     * Both fields hold the same wrapper passed to the constructor.
     */
    public final PullToRefreshExpandableListView emptyViewOwner;

    public OverscrollExpandableListView(PullToRefreshExpandableListView ptrBase, Context context, AttributeSet attrs) {
        super(context, attrs);
        pullToRefreshView = ptrBase;
        emptyViewOwner = ptrBase;
    }

    @Override
    public final boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        boolean result = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
        // Forwarding runs after the platform call, with a fixed 0 argument, and the platform's
        // result is returned unchanged.
        GeneralUtils.handleOverScrollSimple(pullToRefreshView, deltaX, scrollX, deltaY, scrollY, 0, isTouchEvent);
        return result;
    }

    @Override
    public final void setEmptyViewInternal(View emptyView) {
        super.setEmptyView(emptyView);
    }

    @Override
    public final void setEmptyView(View emptyView) {
        emptyViewOwner.setEmptyView(emptyView);
    }
}
