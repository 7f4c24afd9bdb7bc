// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshListView, from outside code no
// registry serves (served only as an apklib): a ListView that refreshes when pulled down.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ListView list = new ListView(context, attrs);
        // The list keeps the wrapper's id out of its own, so lookups find the wrapper
        list.setId(android.R.id.list);
        setRefreshableView(list);
    }

    public void setAdapter(ListAdapter adapter) {
        j.setAdapter(adapter);
    }
}
