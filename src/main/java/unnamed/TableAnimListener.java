package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * A seat's animations: kind 0, the overlay's pop (show, pause, hide) is over and the overlay
 * hides; kind 1, the seat's message faded out and its text is cleared.
 */
public final class TableAnimListener extends AnimatorListenerAdapter {
    public final TablePlaceView place;
    public final int kind;

    public TableAnimListener(TablePlaceView place, int kind) {
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 0) {
            place.overlayView.setVisibility(View.INVISIBLE);
        } else {
            place.messageText.setText(null);
        }
    }
}
