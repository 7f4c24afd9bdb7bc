package unnamed;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.OnWheelScrollListener;

import java.util.List;

/**
 * Joins a filter wheel to its parameter: the item the wheel comes to rest on becomes the
 * parameter's value. While the wheel turns (active) only the index follows it, so the list is
 * not filtered for every item passed.
 */
public final class WheelFilter implements OnWheelChangedListener, OnWheelScrollListener {
    public DateTimeHolder holder;
    /** The wheel's item; Integer.MIN_VALUE until the wheel is bound. */
    public int index;
    public boolean active;

    @Override
    public final void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        index = newValue;
        if (!active) {
            apply();
        }
    }

    @Override
    public final void onScrollingStarted(AbstractWheel wheel) {
        active = true;
    }

    @Override
    public final void onScrollingFinished(AbstractWheel wheel) {
        active = false;
        apply();
    }

    public final void apply() {
        List<Object> values = holder.getValues();
        if (index >= 0 && index < values.size()) {
            holder.setValue(values.get(index));
        }
    }
}
