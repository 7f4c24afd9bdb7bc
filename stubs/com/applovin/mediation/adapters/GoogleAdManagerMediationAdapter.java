// Stand-in for com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter (AppLovin's Google
// Ad Manager mediation adapter, not served): only the members the bundled code calls.
package com.applovin.mediation.adapters;

public class GoogleAdManagerMediationAdapter {
    public static void a(GoogleAdManagerMediationAdapter adapter, String placement, com.google.android.gms.ads.rewarded.RewardItem item) {
    }
}
