package unnamed;

import java.util.List;

/**
 * A task on two values, picked by kind. Kind 4 (AdsConsentManager, placement): tells the
 * placement's rewarded-video listeners whether its video can be shown now.
 */
public final class BinaryTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BinaryTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            AdsConsentManager manager = (AdsConsentManager) first;
            String placement = (String) second;
            boolean ready = manager.isVideoReady(placement);
            List<Object> listeners;
            synchronized (manager) {
                listeners = manager.videoListeners.get(placement);
            }
            if (listeners != null) {
                for (Object listener : listeners) {
                    if (listener instanceof RewardedVideoListener) {
                        ((RewardedVideoListener) listener).onVideoAvailabilityChanged(ready);
                    }
                }
            }
        }
    }
}
