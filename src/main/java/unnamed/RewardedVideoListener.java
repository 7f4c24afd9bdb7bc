package unnamed;

/** Hears whether a rewarded video of the type it listens to can be shown now. */
public interface RewardedVideoListener {

    void onVideoAvailabilityChanged(boolean available);
}
