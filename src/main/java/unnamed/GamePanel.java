package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.base.R;

/**
 * A panel of the table screen over the move buttons (the bet slider). overlayView, when the
 * layout has one, covers the table while the panel is open; touchTracker widens the panel's
 * touch area.
 */
public abstract class GamePanel {
    public final TPGameFragment fragment;
    public final View overlayView;
    public final TouchAreaTracker touchTracker;

    public GamePanel(TPGameFragment fragment, int panelId) {
        this.fragment = fragment;
        View root = fragment.getView();
        View panelView = root.findViewById(panelId);
        this.overlayView = root.findViewById(R.id.human_move_panel_overlay);
        this.touchTracker = panelView != null ? new TouchAreaTracker(panelView) : null;
    }

    /** Back to the closed state, with no move. */
    public abstract void reset();

    /** Closes the panel; the move buttons stay. */
    public final void hide() {
        if (overlayView != null) {
            overlayView.setVisibility(View.INVISIBLE);
        }
        if (touchTracker != null) {
            fragment.touchTrackers.remove(touchTracker);
        }
        reset();
    }

    /** Closes the panel after its move was sent: the move buttons go too. */
    public final void close() {
        hide();
        fragment.actionPanel.clearMode(1);
    }
}
