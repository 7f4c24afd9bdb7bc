package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The touch area of a view, widened by the touch slop (MoveChoicePanel), kept in the parent's
 * coordinates; the fragment checks touches against its trackers.
 */
public final class TouchAreaTracker {
    public final View view;
    public Rect hitRect;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public TouchAreaTracker(View view) {
        this.view = view;
    }

    /** True when the point (parent coordinates) is in the widened area. */
    public final boolean contains(int x, int y) {
        return hitRect != null && view.getVisibility() == View.VISIBLE && hitRect.contains(x, y);
    }
}
