package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.views.verticalslidebar.VerticalSeekBar;

/**
 * The bet slider of a raise move: the slider steps through values, valueIndicator shows the
 * selected amount beside the thumb, and moveIndicator replaces it when the amount is exactly the
 * human move's cost (MultiTypeHolder kind 22 places them).
 */
public final class MoveSliderController {

    /** Where the slider lives: gives the context for its sounds. */
    public interface Host {
        Context context();
    }

    public final Host host;
    public final VerticalSeekBar slider;
    public final View moveIndicator;
    public final TextView valueIndicator;
    /** The amount of each slider step. */
    public long[] values = new long[0];
    public HumanMove humanMove;
    public long selectedValue;

    public MoveSliderController(Host host, VerticalSeekBar slider, View moveIndicator, TextView valueIndicator) {
        this.host = host;
        this.slider = slider;
        this.moveIndicator = moveIndicator;
        this.valueIndicator = valueIndicator;
    }

    /** Selects an amount and writes it on the value indicator while the thumb is shown. */
    public void applyValue(long value, boolean visible) {
        selectedValue = value;
        if (visible) {
            valueIndicator.setText(String.valueOf(value));
        }
    }
}
