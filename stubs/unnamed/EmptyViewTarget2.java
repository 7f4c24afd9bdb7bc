// Stand-in for unnamed.EmptyViewTarget2 (the pull-to-refresh library's EmptyViewMethodAccessor),
// a library internal that only the bundled library fragments name (not served): a list that
// takes its empty view from its pull-to-refresh wrapper.
package unnamed;

import android.view.View;

public interface EmptyViewTarget2 {
    /** Sets the list's own empty view. */
    void setEmptyViewInternal(View emptyView);

    /** Hands the empty view to the wrapper, which puts it in and calls setEmptyViewInternal. */
    void setEmptyView(View emptyView);
}
