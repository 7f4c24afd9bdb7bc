package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a bonus wheel: items are the bonus ids, values the amounts shown. After a spin the
 * item the wheel stopped on (highlightedIndex) blinks with highlightAnimator; reset() ends that
 * before the next spin.
 */
public class WheelAdapter implements WheelViewAdapter {

    public final Context context;
    public List<Integer> items;
    public List<Integer> values;
    public final List<DataSetObserver> observers = new ArrayList<DataSetObserver>();
    public AbstractWheel wheel;
    public int highlightedIndex = -1;
    /** The view of the highlighted item while it blinks. */
    public View view;
    public final ValueAnimator highlightAnimator = ValueAnimator.ofFloat(1f, 0.3f);

    public WheelAdapter(Context context, List<Integer> items, List<Integer> values) {
        this.context = context;
        this.items = items;
        this.values = values;
        highlightAnimator.setDuration(300);
        highlightAnimator.setRepeatCount(5);
        highlightAnimator.setRepeatMode(ValueAnimator.REVERSE);
        highlightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                if (view != null) {
                    view.setAlpha((Float) a.getAnimatedValue());
                }
            }
        });
        highlightAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 1));
    }

    @Override
    public int itemCount() {
        return values != null ? values.size() : 0;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView label = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setText(StringUtils4.numberFormat.format(values.get(index)));
        boolean highlighted = index == highlightedIndex;
        label.setAlpha(highlighted && highlightAnimator.isRunning() ? (Float) highlightAnimator.getAnimatedValue() : 1f);
        if (highlighted) {
            view = label;
            if (!highlightAnimator.isRunning()) {
                highlightAnimator.start();
            }
        }
        return label;
    }

    /** The next spin starts: no item is highlighted any more. */
    public void reset() {
        highlightAnimator.cancel();
        // Listeners added for one spin's result go; the update listeners stay.
        highlightAnimator.removeAllListeners();
        if (view != null) {
            view.setAlpha(1f);
        }
        highlightedIndex = -1;
        view = null;
        for (DataSetObserver o : observers) {
            o.onChanged();
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
