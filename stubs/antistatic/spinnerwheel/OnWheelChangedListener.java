// Stand-in for the spinnerwheel library (not served): hears the wheel's current item change.
package antistatic.spinnerwheel;

public interface OnWheelChangedListener {

    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
