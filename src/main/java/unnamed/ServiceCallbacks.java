package unnamed;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Hears of the periodic gift (mega bonus) state: new gift info and the ticks of its countdown.
 */
public interface ServiceCallbacks {

    /** giftInfo is null while the service has none. */
    void onGiftInfoChanged(IGiftInfo giftInfo);

    /** The countdown to the next gift is running; by default nothing is done. */
    default void onGiftTimerUpdate() {
    }

    /** The countdown ended and the gift is ready; by default nothing is done. */
    default void onTimerRefresh() {
    }
}
