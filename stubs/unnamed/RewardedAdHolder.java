// Stand-in for unnamed.RewardedAdHolder, an ad SDK rewarded ad wrapper that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class RewardedAdHolder {
    public Listener rewardListener;

    public interface Listener {
        void onUserEarnedReward();
    }
}
