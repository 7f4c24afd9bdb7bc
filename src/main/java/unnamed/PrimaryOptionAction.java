package unnamed;

import android.view.View;

/** Kind 0: "statistics" of the no-seat moves shows the table's info section. */
public final class PrimaryOptionAction implements View.OnClickListener {
    public final MoveChoicePanel panel;
    public final int kind;

    public PrimaryOptionAction(MoveChoicePanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        panel.fragment.showTableInfo();
    }
}
