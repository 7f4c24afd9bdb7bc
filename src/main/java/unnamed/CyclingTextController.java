package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a panel of quick options ("tag:text" each) in random order while the current stage is the
 * ready one, hides them after 3 seconds and shows them again later (MessageHandler type 9: 0 show,
 * 1 hide).
 */
public class CyclingTextController implements View.OnClickListener {
    /** Delay before the options come back after hiding. */
    public static final long SHOW_DELAY_MILLIS = 1000L;

    public final Handler handler = new MessageHandler(this, 9);
    public Object currentStage;
    public Object readyStage;
    public boolean hidePending;
    public boolean optionsVisible;
    public View optionsPanel;
    public List<TextView> optionViews;
    public List<String> options = new ArrayList<>();
    /** Told of the option view that was clicked; its tag holds the option's tag. */
    public View.OnClickListener optionListener;

    public void hideOptions(boolean animate) {
        handler.removeMessages(1);
        hidePending = false;
        optionsVisible = false;
        if (optionViews != null) {
            for (TextView view : optionViews) {
                if (animate) {
                    view.animate().alpha(0.0F);
                } else {
                    view.setAlpha(0.0F);
                }
            }
        }
        if (optionsPanel != null && !animate) {
            optionsPanel.setVisibility(View.GONE);
        }
    }

    public void scheduleOptions(List<String> options) {
        this.options = options;
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, SHOW_DELAY_MILLIS);
    }

    @Override
    public void onClick(View view) {
        hideOptions(true);
        if (optionListener != null) {
            optionListener.onClick(view);
        }
    }
}
