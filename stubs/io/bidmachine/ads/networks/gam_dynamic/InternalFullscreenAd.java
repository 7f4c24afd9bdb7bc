// Stand-in for io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd, from the BidMachine
// ad SDK (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalFullscreenAd {
    public static void i(io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd a0, android.app.Activity a1, io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener a2) {
    }
}
