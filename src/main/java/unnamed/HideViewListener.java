package unnamed;

import android.view.View;

/**
 * Hides a view (kind 0: INVISIBLE, keeping its place) when a TimerView's countdown is over,
 * e.g. the super jackpot's action label once the action has ended.
 */
public final class HideViewListener implements TimerListener {
    public final View view;
    public final int kind;

    public HideViewListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onTimeIsOver() {
        view.setVisibility(kind == 0 ? View.INVISIBLE : View.GONE);
    }
}
