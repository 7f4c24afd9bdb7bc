// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshExpandableListView, from outside
// code no registry serves (served only as an apklib): an ExpandableListView that refreshes when
// pulled down and shows its empty view over the list.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import unnamed.EmptyViewTarget2;
import unnamed.OverscrollExpandableListView;

public class PullToRefreshExpandableListView extends PullToRefreshBase<ExpandableListView> {
    public PullToRefreshExpandableListView(Context context) {
        this(context, null);
    }

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ExpandableListView list = new OverscrollExpandableListView(this, context, attrs);
        list.setId(android.R.id.list);
        setRefreshableView(list);
    }

    /** Puts the empty view in this layout and makes it the list's empty view. */
    public void setEmptyView(View emptyView) {
        if (emptyView != null && emptyView.getParent() != this) {
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        ((EmptyViewTarget2) j).setEmptyViewInternal(emptyView);
    }
}
