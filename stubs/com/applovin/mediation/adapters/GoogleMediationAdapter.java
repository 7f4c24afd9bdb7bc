// Stand-in for com.applovin.mediation.adapters.GoogleMediationAdapter (AppLovin's Google mediation
// adapter, not served): only the members the bundled code calls.
package com.applovin.mediation.adapters;

public class GoogleMediationAdapter {
    public static void a(GoogleMediationAdapter adapter, String placement, com.google.android.gms.ads.rewarded.RewardItem item) {
    }
}
