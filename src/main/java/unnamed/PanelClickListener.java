package unnamed;

import android.view.View;
import android.widget.SeekBar;

/**
 * Buttons and slider of the bet panel (HumanMovePanel) by kind: 0 play (sends the bet), 1 back
 * and 2 forward (one big blind less or more), 3 hide, 5 the slider (picks a stop).
 */
public final class PanelClickListener implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public final HumanMovePanel panel;
    public final int kind;

    public PanelClickListener(HumanMovePanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (panel.currentMove == null) {
            return;
        }
        switch (kind) {
            case 0:
                panel.submitMove();
                break;
            case 1:
                panel.setPosition(panel.currentTime - panel.currentMove.bigBlind, false);
                break;
            case 2:
                panel.setPosition(panel.currentTime + panel.currentMove.bigBlind, false);
                break;
            default:
                panel.hide();
                break;
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && panel.timeStops != null && progress >= 0 && progress < panel.timeStops.length) {
            panel.setPosition(panel.timeStops[progress], true);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
