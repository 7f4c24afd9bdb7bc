package unnamed;

import android.view.View;

/** Kind 1: a bet / raise move button opens the bet panel for its move (MoveChoicePanel). */
public final class MoveClickListener implements View.OnClickListener {
    public final MoveChoicePanel panel;
    public final int kind;

    public MoveClickListener(MoveChoicePanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        new HumanMovePanelAction(panel.bettingHelper, 4).onClick(v);
    }
}
