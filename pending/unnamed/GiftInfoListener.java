package unnamed;

import antistatic.spinnerwheel.AbstractWheel;

/**
 * Follows a spin of the gift wheel.
 */
public interface GiftInfoListener {

    /** The wheel came to rest; wheel tells the item it shows. */
    void onWheelStopped(AbstractWheel wheel);

    /** A new spin starts, so the highlight of the last result is cleared. */
    void onWheelStop();
}
