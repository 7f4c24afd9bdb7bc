package unnamed;

import android.graphics.Rect;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

/** After each layout pass the tracker's area follows its view, widened by the touch slop. */
public final class TrackerLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TouchAreaTracker tracker;
    public final int kind;

    public TrackerLayoutCallback(TouchAreaTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        tracker.view.getHitRect(rect);
        int slop = ViewConfiguration.get(tracker.view.getContext()).getScaledTouchSlop();
        rect.inset(-slop, -slop);
        tracker.hitRect = rect;
    }
}
