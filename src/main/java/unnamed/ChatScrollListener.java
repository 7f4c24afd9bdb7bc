/*
 * Clears the touch listener's shared touching flag when the strip starts scrolling, so the
 * following ACTION_UP opens no chat.
 */
package unnamed;

import android.widget.AbsListView;

/** Kind 2: scrolling the chat strip is no tap (ChatTouchListener). */
public final class ChatScrollListener implements AbsListView.OnScrollListener {
    public final ChatTouchListener touchListener;
    public final int kind;

    public ChatScrollListener(ChatTouchListener touchListener, int kind) {
        this.touchListener = touchListener;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any non-idle state, dragging or flinging, cancels the tap; going idle never sets the
        // flag back.
        if (scrollState != SCROLL_STATE_IDLE) {
            touchListener.touching = false;
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
