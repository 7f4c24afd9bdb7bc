/*
 * Runs one of two touch-forwarding steps for a ForwardingTouchHelper, chosen by mode. Mode 0 only
 * asks the source view's parent, when there is one, to stop intercepting touches. Every other mode
 * clears the helper's pending callbacks and then takes over the gesture, but only when the view is
 * enabled and not long-clickable and beginForwarding returns true.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ViewTouchRunnable implements Runnable {
    public final int mode;
    public final ForwardingTouchHelper owner;

    public ViewTouchRunnable(ForwardingTouchHelper helper, int i) {
        this.mode = i;
        this.owner = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewParent parent = this.owner.sourceView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                ForwardingTouchHelper helper = this.owner;
                helper.clearCallbacks();
                View view = helper.sourceView;
                if (view.isEnabled() && !view.isLongClickable() && helper.beginForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is MotionEvent.ACTION_CANCEL. Sending it ends the view's own
                    // handling of the gesture before forwarding is marked active.
                    MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(event);
                    event.recycle();
                    helper.forwarding = true;
                    return;
                }
                return;
        }
    }
}
