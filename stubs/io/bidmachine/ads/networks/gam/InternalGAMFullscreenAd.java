// Stand-in for io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd, from the BidMachine ad
// SDK (not served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.ads.networks.gam;

public class InternalGAMFullscreenAd {
    public static void h(io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd a0, android.app.Activity a1, io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener a2) {
    }
}
