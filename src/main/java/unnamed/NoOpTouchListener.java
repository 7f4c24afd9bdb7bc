package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that returns false for every event, so it never consumes touches.
 */
public final class NoOpTouchListener implements View.OnTouchListener {
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
