// Stand-in for io.bidmachine.ads.networks.gam_dynamic.InternalAd, from the BidMachine ad SDK
// (not served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalAd {
    public static void e(io.bidmachine.ads.networks.gam_dynamic.InternalAd a0, android.content.Context a1, io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener a2) {
    }
}
