// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshScrollView, from outside code no
// registry serves (served only as an apklib): a ScrollView that refreshes when pulled down.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import unnamed.RefreshAwareScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {
    public PullToRefreshScrollView(Context context) {
        this(context, null);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scrollView = new RefreshAwareScrollView(this, context, attrs);
        scrollView.setId(View.NO_ID);
        setRefreshableView(scrollView);
    }
}
