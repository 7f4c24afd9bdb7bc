package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.views.CheckableCellLayout;

import java.util.List;

/**
 * The pre-move cells of the move choice panel: at most one is checked; a user's choice (or
 * clearing it) goes to the table as the auto move (TPTable.onPlaceUpdated, action 0) off the main
 * thread. While enabled is false (setMoves restoring a cell) nothing is sent.
 */
public final class CellCheckListener implements OnCellCheckedChangeListener {
    public final int kind;
    public MoveChoicePanel panel;
    public List<CheckableCellLayout> cells;
    public boolean enabled;
    public boolean processing;

    public CellCheckListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCellCheckedChanged(CheckableCellLayout cell, boolean isChecked) {
        if (!enabled || processing) {
            return;
        }
        processing = true;
        try {
            if (isChecked) {
                for (CheckableCellLayout other : cells) {
                    if (other != cell) {
                        other.setChecked(false);
                    }
                }
            }
            MoveOption option = (MoveOption) cell.getTag();
            if (option == null || option.move == null) {
                return;
            }
            option.move.selected = isChecked;
            TPGameFragment fragment = panel.fragment;
            if (fragment.gameService != null) {
                Bundle data = new Bundle();
                data.putParcelable("autoMove", option.move);
                fragment.postToApplication(new TaskRunnable6(this, fragment.gameService, data, 2));
            }
        } finally {
            processing = false;
        }
    }
}
