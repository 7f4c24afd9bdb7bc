package unnamed;

import android.view.View;

/**
 * Kind 4: the bet / raise button opens the bet panel (HumanMovePanel): its buttons and info
 * show, the slider is live.
 */
public final class HumanMovePanelAction implements View.OnClickListener {
    public final HumanMovePanel panel;
    public final int kind;

    public HumanMovePanelAction(HumanMovePanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (panel.currentMove == null) {
            return;
        }
        panel.container.setVisibility(View.VISIBLE);
        panel.infoView.setVisibility(View.VISIBLE);
        panel.hideButton.setVisibility(View.VISIBLE);
        panel.slider.setEnabled(true);
        if (panel.overlayView != null) {
            panel.overlayView.setVisibility(View.VISIBLE);
        }
    }
}
