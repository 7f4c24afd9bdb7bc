/*
 * Fills and shows a three-slot panel of move choices inside the game fragment. setMoves first
 * clears the current mode. It then places each MoveOption in a slot as either a checkable cell
 * (auto moves) or a text button, and it hides the chat panel when the list is non-empty. clearMode
 * undoes this, but only for the matching mode. In mode 1, a button for a move of type 1003 or 1006
 * also sets up the HumanMovePanel helper, including a slider whose stops grow roughly
 * logarithmically from the move's minimum cost to its maximum cost. The constructor builds three
 * fixed option lists once.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.views.CheckableCellLayout;
import com.renlano.client.android.views.verticalslidebar.VerticalSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MoveChoicePanel {

    public final TPGameFragment fragment;
    // Контейнер всей панели выбора хода
    public final ViewGroup panel;
    public final TextView[] valueViews;
    /**
     * Checkable cells for the same three slots; a cell is used instead of the text button when the
     * slot's move is an auto move.
     */
    public final CheckableCellLayout[] cellLayouts;
    /**
     * One listener shared by all three cells; setMoves clears its enabled flag while it restores a
     * cell's checked state.
     */
    public final CellCheckListener cellListener;
    /**
     * Slider helper shared across calls; it is configured in mode 1 and hidden again by
     * clearMode(1).
     */
    public final HumanMovePanel bettingHelper;
    /**
     * 0 means no mode is shown; setMoves sets this field and clearMode resets it to 0.
     */
    public int currentMode = 0;

    /** Mode 3, no seat: statistics. */
    public final ArrayList<MoveOption> noSeatMoves = new ArrayList<MoveOption>();
    /** Mode 4, timed out: back to the game, statistics. */
    public final ArrayList<MoveOption> timeOutMoves = new ArrayList<MoveOption>();
    /** Mode 2, sitting out: back to the game, statistics. */
    public final ArrayList<MoveOption> sitOutMoves = new ArrayList<MoveOption>();

    /**
     * The fragment's view must already exist, because every slot view is looked up under
     * R.id.choice_panel here.
     */
    public MoveChoicePanel(TPGameFragment fragment) {
        this.fragment = fragment;

        panel = (ViewGroup) fragment.getView().findViewById(R.id.choice_panel);
        valueViews = new TextView[] {
                (TextView) panel.findViewById(R.id.button1_tv),
                (TextView) panel.findViewById(R.id.button2_tv),
                (TextView) panel.findViewById(R.id.button3_tv),
        };
        cellLayouts = new CheckableCellLayout[] {
                (CheckableCellLayout) panel.findViewById(R.id.cell1),
                (CheckableCellLayout) panel.findViewById(R.id.cell2),
                (CheckableCellLayout) panel.findViewById(R.id.cell3),
        };
        // Arrays.asList wraps the array, so the listener's cells list holds the same three
        // CheckableCellLayout objects in slot order.
        List<CheckableCellLayout> cellsList = Arrays.asList(cellLayouts);
        CellCheckListener listener = new CellCheckListener(0);
        listener.panel = this;
        listener.processing = false;
        listener.enabled = true;
        listener.cells = cellsList;
        for (CheckableCellLayout cell : cellsList) {
            cell.setOnCheckedChangeListener(listener);
        }
        cellListener = listener;

        Resources resources = fragment.getResources();

        bettingHelper = new HumanMovePanel(this.fragment);

        // An empty placeholder fills slot 0, so setMoves hides the first slot and the statistics
        // option lands in the second slot.
        MoveOption placeholder = new MoveOption();
        placeholder.empty = true;
        noSeatMoves.add(placeholder);

        noSeatMoves.add(new MoveOption(null, resources.getString(
                R.string.game_move_table2_stats),
                new PrimaryOptionAction(this, 0)));


        sitOutMoves.add(new MoveOption(null, resources.getString(R.string.game_move_table2_back), new OptionGroupAction(this, 0)));
        sitOutMoves.add(new MoveOption(null, resources.getString(R.string.game_move_table2_stats), new OptionGroupAction(this, 1)));
        // addAll copies references, so timeOutMoves holds the very same two MoveOption objects,
        // and the same actions, as sitOutMoves.
        timeOutMoves.addAll(sitOutMoves);
    }

    /**
     * Does nothing unless mode equals currentMode. Otherwise it hides the panel, lets the chat
     * panel show again as far as its visible flag allows, hides the slider helper when the cleared
     * mode is 1, and resets currentMode to 0.
     */
    public final void clearMode(int mode) {
        if (this.currentMode == mode) {
            this.panel.setVisibility(View.INVISIBLE);
            ChatPanel chatPanel = fragment.chatPanel;
            chatPanel.panelVisibility = View.VISIBLE;
            chatPanel.panelView.setVisibility(chatPanel.visible ? View.VISIBLE : View.INVISIBLE);
            if (mode == 1) {
                bettingHelper.hide();
            }
            this.currentMode = 0;
        }
    }

    /**
     * Shows at most three options. Slots past moves.size() are hidden, as are items that are null
     * or empty, and items beyond the third are ignored. The previous mode is cleared first, so an
     * empty list leaves the panel hidden while currentMode still becomes the new mode. moves must
     * not be null.
     */
    public final void setMoves(int mode, ArrayList<MoveOption> moves) {
        //-------------------------------------------------------------------
        // Virtual clear previous mode
        clearMode(this.currentMode);
        // Set after clearMode, because clearMode would otherwise reset it to 0.
        this.currentMode = mode;

        //-------------------------------------------------------------------
        // Set buttons
        for (int i = 0; i < valueViews.length; i++) {
            MoveOption item;
            if (i < moves.size()) {
                item = moves.get(i);
            } else {
                item = null;
            }

            if ((item == null) || item.empty) {
                valueViews[i].setVisibility(View.INVISIBLE);
                cellLayouts[i].setVisibility(View.INVISIBLE);
            } else {
                String text = item.text;
                HumanMove aMove = item.move;
                // Auto moves appear as a checkable cell that carries the move's selected state;
                // every other move appears as a text button with the item's click listener.
                if ((aMove != null) && aMove.isAutoMove) {
                    valueViews[i].setVisibility(View.INVISIBLE);
                    cellLayouts[i].setVisibility(View.VISIBLE);
                    CheckableCellLayout cellLayout = cellLayouts[i];
                    cellLayout.setTag(item);
                    ViewUtils.setChildText(cellLayout, R.id.check, text);
                    CellCheckListener listener = cellListener;
                    // With the listener off, restoring aMove.selected is not reported as a user
                    // toggle. It is turned back on at once.
                    listener.enabled = false;
                    cellLayout.setChecked(aMove.selected);
                    listener.enabled = true;
                } else {
                    valueViews[i].setVisibility(View.VISIBLE);
                    cellLayouts[i].setVisibility(View.INVISIBLE);
                    TextView view = valueViews[i];
                    view.setTag(item);
                    view.setText(text);
                    // This replaces any listener left on the reused button by an earlier call,
                    // even when item.clickListener is null.
                    view.setOnClickListener(item.clickListener);

                    // A move of type 1003 or 1006 configures the slider helper only in mode 1. In
                    // this mode aMove must be non-null for every visible text button, because it
                    // is read without a check.
                    if (this.currentMode == 1) {
                        if ((aMove.moveType == 1003)
                                || (aMove.moveType == 1006)) {
                            HumanMovePanel helper = this.bettingHelper;
                            helper.currentMove = aMove;
                            helper.statusView = view;
                            // When isResultOk returns false, the button shows a reason string
                            // instead of the option text, and a click on it goes to helper action
                            // 4.
                            if (!helper.currentMove.isResultOk()) {
                                if ((helper.currentMove.moveType == 1003)
                                        || (helper.currentMove.moveType == 1006)) {
                                    Resources resources = helper.fragment.getResources();
                                    // buttonType minus 1000 indexes the reasons array, so code
                                    // 1000 is entry 0 and code 1008 is entry 8, which gets a
                                    // trailing newline.
                                    String timeStatusText = resources.getStringArray(R.array.game_move_nok_reasons)[helper.currentMove.buttonType - 1000];
                                    if (helper.currentMove.buttonType == 1008) {
                                        timeStatusText = DescriptorUtils.concat(timeStatusText, "\n");
                                    }
                                    helper.statusView.setText(timeStatusText);
                                    helper.statusView.setOnClickListener(new HumanMovePanelAction(helper, 4));
                                    helper.currentTimeView = helper.statusView;
                                    helper.timePrefix = timeStatusText;
                                }
                            }
                            if (helper.overlayView != null) {
                                helper.overlayView.setVisibility(View.VISIBLE);
                            }
                            // The touch tracker joins the fragment's touchTrackers only once; the
                            // contains check stops later calls from adding the tracker, or its
                            // layout listener, a second time.
                            TouchAreaTracker tracker = helper.touchTracker;
                            if (tracker != null) {
                                ArrayList trackers = helper.fragment.touchTrackers;
                                if (!trackers.contains(tracker)) {
                                    trackers.add(tracker);
                                    Log.d("gb5", "init()");
                                    View trackedView = tracker.view;
                                    int touchSlop = ViewConfiguration.get(trackedView.getContext()).getScaledTouchSlop();
                                    // getHitRect fills the new Rect with the view's bounds in its
                                    // parent's coordinates; a fresh Rect is made on each
                                    // registration.
                                    trackedView.getHitRect(tracker.hitRect = new Rect());
                                    Rect hitRect = tracker.hitRect;
                                    // Widen the touch area by the touch slop on every side
                                    int inset = -touchSlop;
                                    hitRect.inset(inset, inset);
                                    if (tracker.layoutListener == null) {
                                        tracker.layoutListener = new TrackerLayoutCallback(tracker, 6);
                                    }
                                    tracker.view.getViewTreeObserver().addOnGlobalLayoutListener(tracker.layoutListener);
                                }
                            }

                            // Build the slider stops between the move's minimum and maximum
                            HumanMove move = helper.currentMove;
                            // minValue is the move's cost and maxValue its maximum cost; rounding
                            // is the big blind, and every inner stop is rounded to a multiple of
                            // it.
                            long minValue = move.moveCost;
                            long maxValue = move.maxCost;
                            long rounding = move.bigBlind;
                            // timeStops is the number of logarithmic steps after the leading 0, so
                            // the raw list holds 15 values; timeStopSlowing is the slider length
                            // that a short list is stretched to.
                            int timeStops = 14;
                            int timeStopSlowing = 100;

                            ArrayList<Long> stops = new ArrayList<Long>();
                            stops.add(0L);
                            // base is the range measured in rounding units. factor is chosen so
                            // that rounding^(14/factor) equals base, which makes stop 14 equal
                            // rounding*base = max - min. Example: min 20, max 1000 and rounding 10
                            // give base 98 and factor = ln 10 * 14 / ln 98 ≈ 7.03.
                            double base = ((double) (maxValue - minValue)) * 1 / rounding;
                            double factor = Math.log(rounding) * timeStops / Math.log(base);
                            // Note that stops already contains one stop at 0
                            for (int i2 = 1; i2 <= timeStops; i2++) {
                                // The long cast truncates. In the example, stop 1 is 10 *
                                // 10^(1/7.03) ≈ 13.87, stored as 13, and stops 2 and 3 become 19
                                // and 26.
                                stops.add((long)(rounding * Math.pow(rounding, i2 / factor)));
                            }

                            // Shift by the minimum and round to the step; the last stop is the maximum
                            for (int j = 0; j < stops.size(); j++) {
                                // Stop 0 stays at minValue without rounding. Inner stops have 1
                                // added before the integer division, so with min 20 and rounding
                                // 10, 33 becomes 30, 39 becomes 40 and 46 becomes 40.
                                long vv = stops.get(j) + minValue;
                                if (j + 1 == stops.size()) {
                                    vv = maxValue;
                                } else if (j > 0) {
                                    vv = ((vv + 1) / rounding) * rounding;
                                }
                                stops.set(j, vv);
                            }

                            // Keep every gap at least as large as the previous one
                            for (int j = 0; j < stops.size(); j++) {
                                long cur = stops.get(j);
                                // From the third stop on, a stop is raised in steps of rounding
                                // until its gap to the previous stop is at least the gap before
                                // that one. It is then clamped to [minValue, maxValue]. Example:
                                // in 20, 30, 40, 40 the fourth stop has a gap of 0 against a gap
                                // of 10, so it rises to 50.
                                if (j > 1) {
                                    long s = stops.get(j - 1);
                                    long ds = s - stops.get(j - 2);
                                    while (cur - s < ds) {
                                        cur += rounding;
                                    }
                                }
                                String deviceId = AppUtils.cachedDeviceId;
                                if (cur > maxValue) {
                                    cur = maxValue;
                                }
                                if (cur < minValue) {
                                    cur = minValue;
                                }
                                stops.set(j, cur);
                            }

                            // Clamping and rounding can leave equal neighbours, for example
                            // several stops pinned at maxValue. j advances only when nothing is
                            // removed, so each run of equal values shrinks to one entry.
                            for (int j = 1; j < stops.size();) {
                                if (stops.get(j).equals(stops.get(j - 1))) {
                                    stops.remove(j);
                                } else {
                                    j++;
                                }
                            }

                            long[] timeStopsLong;

                            // Spread a short list over a fixed number of slider positions
                            if ((stops.size() > 1) && (stops.size() < timeStopSlowing)) {
                                // Lists of 2 to 99 stops are stretched to 100 slider positions by
                                // repeating each stop. With 15 stops, position j uses stop
                                // 14*j/100, so each stop covers about 7 positions.
                                timeStopsLong = new long[timeStopSlowing];
                                int sizeMinusOne = stops.size() - 1;
                                for (int j = 0; j < timeStopSlowing; j++) {
                                    timeStopsLong[j] = stops.get(sizeMinusOne * j / timeStopSlowing);
                                }
                                // The integer division never reaches the final stop (for 15 stops,
                                // j = 99 gives 14*99/100 = 13), so the last position is filled
                                // separately from the end of the list.
                                timeStopsLong[timeStopSlowing - 1] = (Long) BoundsMessages.elementFromEnd(1, stops);
                            } else {
                                timeStopsLong = AppUtils.toLongArray(stops);
                            }

                            // Set timeStops
                            helper.timeStops = timeStopsLong;

                            // Set timeStopsLength
                            int timeStopsLength = timeStopsLong.length - 1;
                            // The slider's max is the last index into timeStops. With a single
                            // stop it is 0, and the helper's panel view is disabled.
                            VerticalSeekBar slider = helper.slider;
                            slider.setMax(timeStopsLength);
                            slider.setEnabled(true);
                            boolean enabled = timeStopsLength > 0;
                            ViewUtils.setEnabled(helper.panelView, enabled);

                            helper.setPosition(helper.currentMove.moveCost, false);
                            helper.container.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        //-------------------------------------------------------------------
        // Show this panel
        if (!moves.isEmpty()) {
            // A non-empty list hides the chat panel and records INVISIBLE as its wanted
            // visibility, which clearMode later reverses.
            this.panel.setVisibility(View.VISIBLE);
            ChatPanel chatPanel = fragment.chatPanel;
            chatPanel.panelVisibility = View.INVISIBLE;
            chatPanel.panelView.setVisibility(View.INVISIBLE);
        }
    }
}
