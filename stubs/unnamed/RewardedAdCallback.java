// Stand-in for unnamed.RewardedAdCallback, a library internal that only the bundled library
// fragments name (not served): only the members they call. Forwards the reward of a rewarded ad to
// its listener.
package unnamed;

public class RewardedAdCallback {
    public RewardListener listener;

    public interface RewardListener {
        void onUserEarnedReward();
    }
}
