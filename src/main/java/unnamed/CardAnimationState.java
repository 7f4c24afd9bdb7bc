package unnamed;

import android.view.View;

/**
 * One card's part of a deal animation: the card view, hidden until its animation starts, the
 * delay before it starts, and whether it has started.
 */
public final class CardAnimationState {

    public final View view;
    public final long delay;
    public boolean started;

    public CardAnimationState(View view, long delay) {
        this.view = view;
        this.delay = delay;
    }
}
