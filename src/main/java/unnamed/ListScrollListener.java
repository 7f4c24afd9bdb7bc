/*
 * Hides the soft keyboard as soon as the user starts dragging the list with a finger. Flings, idle
 * states and onScroll changes do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Scrolling the buddies list by touch hides the keyboard opened for the filter.
 */
public final class ListScrollListener implements AbsListView.OnScrollListener {
    public final BuddiesFragment fragment;
    public final int kind;

    public ListScrollListener(BuddiesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the start of a finger drag counts; a fling or a scroll made by code leaves the
        // keyboard open.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The list's own window token picks this window's keyboard; flag 0 means no extra
                // hide conditions.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
