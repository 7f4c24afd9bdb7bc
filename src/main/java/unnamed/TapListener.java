package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Runs its action on a tap: a touch that goes up inside the view it went down in. The view shows
 * pressed meanwhile.
 */
public final class TapListener implements View.OnTouchListener {
    public Runnable action;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                return true;
            case MotionEvent.ACTION_UP:
                boolean inside = event.getX() >= 0 && event.getY() >= 0
                        && event.getX() < v.getWidth() && event.getY() < v.getHeight();
                v.setPressed(false);
                if (inside && action != null) {
                    action.run();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                return true;
            default:
                return true;
        }
    }
}
