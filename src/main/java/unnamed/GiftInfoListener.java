package unnamed;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelScrollListener;

/**
 * Follows a spin of the gift wheel; added to the wheel as its scrolling listener.
 */
public interface GiftInfoListener extends OnWheelScrollListener {

    /** The wheel came to rest; wheel tells the item it shows. */
    void onWheelStopped(AbstractWheel wheel);

    /** A new spin starts, so the highlight of the last result is cleared. */
    void onWheelStop();

    @Override
    default void onScrollingStarted(AbstractWheel wheel) {
        onWheelStop();
    }

    @Override
    default void onScrollingFinished(AbstractWheel wheel) {
        onWheelStopped(wheel);
    }
}
