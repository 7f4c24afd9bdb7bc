package unnamed;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.renlano.client.android.app.activities.RewardedVideoActivity;
import com.renlano.client.android.app.activities.ShellActivity;

/**
 * One AppLovin MAX rewarded video placement of the lobby: the ad (loaded again after each show,
 * see RewardedAdListener), the shared rewarded video state, and what the revenue reports carry:
 * the user's country and the app's ad session.
 */
public final class RewardedAdManager {
    public final ShellActivity shell;
    public final String placement;
    public final RewardedVideoHelper consent;
    public final MaxRewardedAd rewardedAd;
    public final AppLovinSdkConfiguration geo;
    public final SessionState session;
    /** The screen that asked for the video, told of the reward; null when none waits. */
    public volatile RewardedVideoActivity videoActivity;

    public RewardedAdManager(ShellActivity shell, String adUnitId, String placement, RewardedVideoHelper consent) {
        this.shell = shell;
        this.placement = placement;
        this.consent = consent;
        this.geo = AppLovinSdk.getInstance(shell).getConfiguration();
        this.session = shell.app.adSession;
        this.rewardedAd = MaxRewardedAd.getInstance(adUnitId, shell);
        rewardedAd.setListener(new RewardedAdListener(this, shell));
        consent.manager = this;
        AdsConsentManager ads = AdsConsentManager.getInstance(shell);
        synchronized (ads) {
            ads.rewardedAds.put(placement, this);
        }
    }
}
