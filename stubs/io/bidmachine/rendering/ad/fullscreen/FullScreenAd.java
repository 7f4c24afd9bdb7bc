// Stand-in for io.bidmachine.rendering.ad.fullscreen.FullScreenAd (the BidMachine ad SDK, not
// served; shows nothing): only the members the bundled code calls.
package io.bidmachine.rendering.ad.fullscreen;

public class FullScreenAd {
    public static void l(FullScreenAd ad, io.bidmachine.rendering.model.PrivacySheetParams params) {
    }

    public static void m(FullScreenAd ad, io.bidmachine.rendering.model.PrivacySheetParams params, FullScreenAdListener listener) {
    }
}
