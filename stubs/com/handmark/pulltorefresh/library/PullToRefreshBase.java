// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshBase, from outside code no
// registry serves (served only as an apklib): a plain layout around the refreshable view that
// refreshes when pulled down from its top, with only the members the code calls, under the
// shrunk names the bundled code calls them by.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class PullToRefreshBase<T extends View> extends LinearLayout {
    /** States as the shrunk code numbers them (the real enum's ordinal + 1). */
    public static final int STATE_RESET = 1;
    public static final int STATE_REFRESHING = 4;
    public static final int STATE_MANUAL_REFRESHING = 5;
    public static final int STATE_OVERSCROLLING = 6;

    /** Whether overscrolling the refreshable view pulls the header or footer (mOverScrollEnabled). */
    public boolean o = true;
    /** The refreshable view (mRefreshableView); set by the subclass. */
    public T j;
    /** Where pulling is allowed (mMode). */
    public Mode h = Mode.PULL_FROM_START;
    /** The state (mState), numbered as above. */
    public int v = STATE_RESET;

    private OnRefreshListener<T> refreshListener;
    private boolean dragging;
    private float downY;

    public PullToRefreshBase(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Puts the refreshable view in, filling this layout (the subclasses' constructors). */
    protected void setRefreshableView(T view) {
        j = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public T getRefreshableView() {
        return j;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    /** Whether the refreshable view shows its top, so that a pull down starts a refresh. */
    protected boolean isReadyForPull() {
        return j != null && !j.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && h.showHeaderLoadingLayout()
                && !k() && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && isReadyForPull()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's way, as the library's friction does
                s(-(int) (Math.max(0f, event.getY() - downY) / 2f));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                float pulled = -getScrollY() / getResources().getDisplayMetrics().density;
                if (pulled >= 48f && refreshListener != null) {
                    t(new boolean[0], STATE_REFRESHING);
                    refreshListener.onRefresh(this);
                } else {
                    t(new boolean[0], STATE_RESET);
                }
                return true;
            default:
                return true;
        }
    }

    /** The pull direction (getPullToRefreshScrollDirection). */
    public Orientation e() {
        return getOrientation() == HORIZONTAL ? Orientation.HORIZONTAL : Orientation.VERTICAL;
    }

    /** Whether a refresh runs (isRefreshing). */
    public boolean k() {
        return v == STATE_REFRESHING || v == STATE_MANUAL_REFRESHING;
    }

    /** Sets the state (setState; params: the real method's extra flags); reset scrolls back. */
    public void t(boolean[] params, int state) {
        v = state;
        if (state == STATE_RESET) {
            s(0);
        }
    }

    /** Scrolls the header or footer in by value pixels (setHeaderScroll). */
    public void s(int value) {
        if (e() == Orientation.HORIZONTAL) {
            scrollTo(value, 0);
        } else {
            scrollTo(0, value);
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        public boolean permitsPullToRefresh() {
            return !(this == DISABLED || this == MANUAL_REFRESH_ONLY);
        }

        public boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        public boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }
}
