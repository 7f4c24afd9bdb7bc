// Stand-in for the spinnerwheel library (not served): hears a wheel start and stop turning.
package antistatic.spinnerwheel;

public interface OnWheelScrollListener {

    void onScrollingStarted(AbstractWheel wheel);

    void onScrollingFinished(AbstractWheel wheel);
}
