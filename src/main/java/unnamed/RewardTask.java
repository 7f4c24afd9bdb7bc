package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.RewardedVideoActivity;

import java.util.List;

/**
 * Kind 1: the user watched a rewarded video of the placement to the end. The time is kept against
 * duplicate callbacks, and the placement's listeners (AdsConsentManager) are told; the screen that
 * asked for the video closes.
 */
public final class RewardTask implements Runnable {
    public final RewardedVideoHelper consent;
    public final RewardedAdManager owner;
    public final String placement;
    public final RewardedVideoActivity videoActivity;
    public final int kind;

    public RewardTask(RewardedVideoHelper consent, RewardedAdManager owner, String placement, RewardedVideoActivity videoActivity, int kind) {
        this.consent = consent;
        this.owner = owner;
        this.placement = placement;
        this.videoActivity = videoActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        consent.lastRewardTime = System.currentTimeMillis();
        Log.d("RewardTask", "Reward for placement " + placement);
        List<Object> listeners = AdsConsentManager.getInstance(owner.shell).videoListeners.get(placement);
        if (listeners != null) {
            for (Object listener : listeners) {
                if (listener instanceof ValueConsumer) {
                    ((ValueConsumer) listener).accept(placement);
                }
            }
        }
        if (videoActivity != null && !videoActivity.isFinishing()) {
            videoActivity.finish();
        }
    }
}
