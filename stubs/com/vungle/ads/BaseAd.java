// Stand-in for com.vungle.ads.BaseAd from the Vungle (Liftoff) ad SDK (not served); only the
// members the bundled code calls. No ad loads, so there is nothing to report.
package com.vungle.ads;

public class BaseAd {
    public static void b(BaseAd ad) {
    }
}
