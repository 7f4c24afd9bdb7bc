/*
 * Handles AppLovin MAX rewarded-ad callbacks for a RewardedAdManager. A failed display or a hidden
 * ad starts loading the next ad, and a successful or failed load refreshes availability through
 * the manager's RewardedVideoHelper. When the user earns a reward, a RewardTask is posted to the
 * host handler unless lastRewardTime is within the last ten seconds. Revenue is then reported to
 * AppsFlyer and to Firebase, but only when an AppsFlyer dev key string is present.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MediationNetwork;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R;

import java.util.HashMap;

public final class RewardedAdListener implements MaxRewardedAdListener {

	public final RewardedAdManager owner;
	
	public RewardedAdListener (final RewardedAdManager owner, final ShellActivity shell) {
		this.owner = owner;
	}

	@Override
	public final void onAdClicked (final MaxAd ad) {
	}

	@Override
	public final void onAdDisplayed (final MaxAd ad) {
	}

	@Override
	public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
	    // After a display failure a new ad is requested, so one can be ready for the next attempt.
	    this.owner.rewardedAd.loadAd();
	}

	@Override
	public final void onAdHidden (final MaxAd ad) {
	    // A shown rewarded ad cannot be shown again, so loading the next one starts as soon as it
	    // closes.
	    this.owner.rewardedAd.loadAd();
	}

	@Override public final void onAdLoaded(final MaxAd ad) {
	    // Success and failure both refresh availability, so the helper follows the latest load
	    // result.
	    this.owner.consent.refreshAvailability();
    }

	@Override
	public final void onAdLoadFailed (final String adUnitId, final MaxError error) {
        this.owner.consent.refreshAvailability();
	}

	@Override
	public final void onUserRewarded (final MaxAd ad, final MaxReward reward) {
	    final RewardedAdManager owner = this.owner;
		final RewardedVideoHelper consent = owner.consent;
		// Dispatch only when more than 10 seconds have passed since lastRewardTime
		if (System.currentTimeMillis () - consent.lastRewardTime > 10000L) {
		    // Posting runs the task on the handler's thread instead of the SDK callback thread.
		    // The comparison is strict: a gap of exactly 10,000 ms skips the task, while 10,001 ms
		    // dispatches it.
		    consent.host.handler.post (new RewardTask (
		            consent, owner, owner.placement, owner.videoActivity, 1));
		}

        // An empty dev key returns here, so the Firebase revenue event after this block is skipped
        // as well.
        if (StringUtils.isEmpty (owner.shell.getString (
                R.string.appsflyer_dev_key))) {
            Log.d ("nj", "AppsFlyer is not configured");
            return;
        } else {
            Log.d ("nj", "Logging AppsFlyer events for ad: " + ad);
            final AppsFlyerLib af = AppsFlyerLib.getInstance ();
            // Revenue is reported in USD, with MAX as the mediation network and the network that
            // served the ad as the monetization source.
            final AFAdRevenueData data = new AFAdRevenueData (
                    ad.getNetworkName(),
                    MediationNetwork.APPLOVIN_MAX, "USD", ad.getRevenue ());
            final HashMap<String, Object> additionalParameters = new HashMap<> ();
            additionalParameters.put ("country", owner.geo.getCountryCode ());
            additionalParameters.put ("ad_unit", ad.getAdUnitId ());
            additionalParameters.put ("placement", ad.getPlacement ());
            additionalParameters.put ("ad_type", ad.getFormat ().getLabel ());
            additionalParameters.put (
                    "revenue_precision", ad.getRevenuePrecision ());
            additionalParameters.put (
                    "network_placement", ad.getNetworkPlacement ());
            additionalParameters.put ("dsp_name", ad.getDspName ());
            additionalParameters.put (
                    "session_id", owner.session.sessionId);
            final SessionState session = owner.session;
            // Uptime is 0 until the session has started; after that it is elapsedRealtime minus
            // startedAt, e.g. 65,000 minus 5,000 gives 60,000.
            additionalParameters.put ("session_uptime",
                    !session.started ? 0L
                        : SystemClock.elapsedRealtime () - session.startedAt);
            af.sendAdRevenue (owner.shell, data.toMap (additionalParameters));
        }
        // Reached only when AppsFlyer is configured. The revenue is passed as a string, and the
        // arguments after the event name alternate between keys and values.
        owner.shell.app.reportFirebaseEvent ("revenue", "value",
                Double.toString (ad.getRevenue ()),
                "revenue_precision", ad.getRevenuePrecision (),
                "country", owner.geo.getCountryCode (),
                "network_name", ad.getNetworkName (),
                "ad_unit", ad.getAdUnitId (),
                "mediation_id", "max",
                "placement", ad.getPlacement (),
                "network_placement", ad.getNetworkPlacement (),
                "ad_type", ad.getFormat ().getLabel (),
                "dsp_name", ad.getDspName ());
	}

}
