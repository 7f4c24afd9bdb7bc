/*
 * Contract for loading rewarded, interstitial and banner ads from a context and an ad request,
 * each reporting to its own handler type. The banner call also takes the BannerView and two int
 * arguments.
 */
package unnamed;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public interface ScarAdLoader {
    void loadRewardedAd(Context context, ScarAdRequest adRequest, ScarRewardedAdHandler scarRewardedAdHandler);

    void loadInterstitialAd(Context context, ScarAdRequest adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler);

    void loadBannerAd(Context context, BannerView bannerView, ScarAdRequest adRequest, int i, int i2, ScarBannerAdHandler scarBannerAdHandler);
}
