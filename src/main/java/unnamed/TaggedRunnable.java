package unnamed;

import com.renlano.client.android.app.activities.RewardedVideoActivity;

import java.util.concurrent.Callable;

/**
 * A task picked by kind. Kind 1 (AdsConsentManager, RewardedVideoActivity, placement): shows the
 * placement's rewarded video if it is loaded and answers whether it did. Kind 4 (EventScheduler,
 * TransportTarget, EventPayload): stores the event for its target (a bundled library piece).
 */
public final class TaggedRunnable implements Runnable, Callable<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaggedRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 1) {
            return Boolean.valueOf(((AdsConsentManager) first).showIfReady((RewardedVideoActivity) second, (String) third));
        }
        run();
        return null;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            ((EventScheduler) first).persist((TransportTarget) second, (EventPayload) third);
        } else {
            call();
        }
    }
}
