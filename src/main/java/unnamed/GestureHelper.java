/*
 * The constructor wires a GestureDetector back to this object, so touch events fed to that
 * detector reach onDown and onFling here.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Makes the touches the gameplay screen dispatches into swipes: a fling mostly along one axis,
 * long and fast enough, becomes onSwipeLeft2/Right2/Top2/Bottom2 of the listener.
 */
public final class GestureHelper extends GestureDetector.SimpleOnGestureListener {
    /**
     * Both thresholds are in the fling's own units: pixels of travel and pixels per second of
     * velocity on the chosen axis.
     */
    private static final int MIN_DISTANCE = 100;
    private static final int MIN_VELOCITY = 100;

    public final SwipeListener listener;
    public final Object detector;

    public GestureHelper(Context context, SwipeListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, this);
    }

    /**
     * Returning true claims the down event, so a caller that returns the detector's result keeps
     * receiving the rest of the gesture and can see the fling.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // Equal spans go to the vertical branch. Example: dx 150, dy -40 and velocityX 300 give
        // onSwipeRight2, while dx 80 is under 100 and returns false.
        if (Math.abs(dx) > Math.abs(dy)) {
            if (Math.abs(dx) < MIN_DISTANCE || Math.abs(velocityX) < MIN_VELOCITY) {
                return false;
            }
            if (dx > 0) {
                listener.onSwipeRight2();
            } else {
                listener.onSwipeLeft2();
            }
        } else {
            if (Math.abs(dy) < MIN_DISTANCE || Math.abs(velocityY) < MIN_VELOCITY) {
                return false;
            }
            if (dy > 0) {
                listener.onSwipeBottom2();
            } else {
                listener.onSwipeTop2();
            }
        }
        return true;
    }
}
