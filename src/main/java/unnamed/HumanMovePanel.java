/*
 * Drives the panel where the player picks an amount for a move and sends it. The constructor finds
 * the buttons, info text, hide button and vertical slider in the fragment's view, and routes their
 * events to PanelClickListener with codes 0 to 3 and 5. It then hides everything through reset.
 * setPosition clamps an amount between the move's moveCost and maxCost, stores it in currentTime,
 * refreshes the texts and enabled states, and moves the slider to the matching entry of timeStops.
 * submitMove sends the amount through the fragment and closes the panel.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.views.verticalslidebar.VerticalSeekBar;

import java.util.Arrays;

public final class HumanMovePanel extends GamePanel {
    public final TextView backButton;
    public final ViewGroup container;
    public final TextView forwardButton;
    public final TextView infoView;
    public final View panelView;
    public final TextView playButton;
    public final VerticalSeekBar slider;
    public final PanelClickListener sliderListener;
    public final View hideButton;
    public TextView currentTimeView;
    public TextView statusView;
    public HumanMove currentMove;
    public long currentTime;
    public long[] timeStops;
    public String timePrefix;

    public HumanMovePanel(TPGameFragment fragment) {
        super(fragment, R.id.human_move_panel);
        View view = fragment.getView();
        this.panelView = view.findViewById(R.id.human_move_panel);
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.human_move_panel_buttons);
        this.container = viewGroup;
        this.playButton = (TextView) ViewUtils.bindClick(viewGroup, R.id.human_move_panel_play_move, new PanelClickListener(this, 0));
        PanelClickListener backListener = new PanelClickListener(this, 1);
        View backView = viewGroup.findViewById(R.id.human_move_panel_back);
        // The back and forward views are looked up without a check that they exist; a missing one
        // gets no listener, and its field is left null.
        if (backView != null) {
            backView.setOnClickListener(backListener);
        }
        this.backButton = (TextView) backView;
        PanelClickListener forwardListener = new PanelClickListener(this, 2);
        View forwardView = viewGroup.findViewById(R.id.human_move_panel_forward);
        if (forwardView != null) {
            forwardView.setOnClickListener(forwardListener);
        }
        this.forwardButton = (TextView) forwardView;
        this.infoView = (TextView) view.findViewById(R.id.mph_info);
        // Visibility 4 is View.INVISIBLE: the view keeps its layout space but is not drawn.
        this.infoView.setVisibility(4);
        this.hideButton = view.findViewById(R.id.human_move_panel_hide);
        this.hideButton.setVisibility(4);
        this.hideButton.setOnClickListener(new PanelClickListener(this, 3));
        this.slider = (VerticalSeekBar) view.findViewById(R.id.mph_slider);
        this.sliderListener = new PanelClickListener(this, 5);
        this.slider.setOnSeekBarChangeListener(this.sliderListener);
        // The amount chosen shows on the play button, unless a move's status takes its place.
        this.currentTimeView = this.playButton;
        this.timePrefix = "";
        // reset runs last, after every field it touches is assigned, so the panel starts hidden,
        // with the slider disabled and no current move.
        reset();
    }

    @Override
    public final void reset() {
        this.container.setVisibility(4);
        this.slider.setEnabled(false);
        this.infoView.setVisibility(4);
        this.hideButton.setVisibility(4);
        // With currentMove null, submitMove and setPosition do nothing until a new move is set.
        this.currentMove = null;
    }

    public final void submitMove() {
        HumanMove humanMove = this.currentMove;
        if (humanMove != null) {
            // The amount sent is the part above the move's currentBet: with currentTime 500 and
            // currentBet 200, 300 is sent.
            this.fragment.sendGameMove2(humanMove.moveType, humanMove.eventNumber, this.currentTime - humanMove.currentBet, humanMove.partyId);
            close();
        }
    }

    /**
     * fromSlider is true when the slider reported the value itself, so the slider is not moved
     * back to a stop.
     */
    public final void setPosition(long value, boolean fromSlider) {
        if (this.currentMove != null) {
            Context context = this.currentTimeView.getContext();
            long minValue = this.currentMove.moveCost;
            long maxValue = this.currentMove.maxCost;
            // Example: with moveCost 100 and maxCost 1000, a value of 1500 becomes 1000 and a
            // value of 50 becomes 100.
            if (value > maxValue) {
                value = maxValue;
            }
            if (value < minValue) {
                value = minValue;
            }
            this.currentTime = value;
            this.currentTimeView.setText(this.timePrefix + StringUtils4.format(context, value));
            if (!fromSlider) {
                // binarySearch needs timeStops sorted in ascending order. A value between stops
                // maps to the next higher stop: with stops {100, 200, 400}, 300 gives -3, so the
                // index is 2 (stop 400), and 500 gives insertion point 3, clamped to 2.
                int index = Arrays.binarySearch(this.timeStops, value);
                if (index < 0) {
                    // not found: clamp the insertion point to the array bounds
                    index = -(index + 1);
                    int last = this.timeStops.length - 1;
                    if (index > last) {
                        index = last;
                    }
                    if (index < 0) {
                        index = 0;
                    }
                }
                long stop = this.timeStops[index];
                // Steps back over equal neighbouring stops so that duplicates settle on the first
                // one: with stops {100, 200, 200} and value 200, the slider goes to 1.
                for (; index > 0 && stop == this.timeStops[index - 1]; index--) {
                }
                this.slider.setProgress(index);
            }
            // At maxCost the info line shows entry 8 of the errors string array instead of the
            // formatted amount.
            String infoText = value == this.currentMove.maxCost ? this.fragment.getResources().getStringArray(R.array.errors)[8] : StringUtils4.format(context, value);
            // Play and forward are disabled once the amount reaches maxCost, and back is disabled
            // once it falls to moveCost.
            ViewUtils.setEnabled(this.playButton, value < this.currentMove.maxCost);
            ViewUtils.setText(this.backButton, R.string.human_move_panel_back_to, new Object[]{this.currentMove.bigBlind});
            ViewUtils.setEnabled(this.backButton, value > this.currentMove.moveCost);
            ViewUtils.setText(this.forwardButton, R.string.human_move_panel_forward_to, new Object[]{this.currentMove.bigBlind});
            ViewUtils.setEnabled(this.forwardButton, value < this.currentMove.maxCost);
            this.infoView.setText(infoText);
        }
    }
}
