package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.ShellActivity;

/**
 * Rewarded video state of the lobby: the host whose handler runs the reward tasks, when the last
 * reward was paid (a second reward callback within 10 s is a duplicate and pays nothing), and
 * whether a video is loaded and can be shown.
 */
public final class RewardedVideoHelper {
    public final ShellActivity host;
    public volatile RewardedAdManager manager;
    public volatile long lastRewardTime;
    public volatile boolean available;

    public RewardedVideoHelper(ShellActivity host) {
        this.host = host;
    }

    /** Re-reads whether the ad is loaded, after each load or failed load. */
    public void refreshAvailability() {
        RewardedAdManager m = manager;
        boolean ready = m != null && m.rewardedAd.isReady();
        if (ready != available) {
            available = ready;
            Log.d("RewardedVideoHelper", "Rewarded video " + (ready ? "ready" : "not ready"));
        }
    }
}
