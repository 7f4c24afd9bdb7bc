// Stand-in for com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd, from the ironSource
// ad SDK (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void e(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd a0, com.ironsource.mediationsdk.logger.IronSourceError a1) {
    }

    public static void b(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd a0, com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData a1, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder a2, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo a3) {
    }
}
