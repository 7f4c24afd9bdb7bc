// Stand-in for io.bidmachine.ads.networks.gam.GAMLoader, from the BidMachine ad SDK (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.ads.networks.gam;

public class GAMLoader {
    public static Object e(io.bidmachine.NetworkAdUnit adUnit, InternalGAMAd ad) {
        return null;
    }
    public static class a {
        public static void a(io.bidmachine.ads.networks.gam.GAMLoader.a a0, io.bidmachine.AdsFormat a1, io.bidmachine.ads.networks.gam.GAMLoader.b a2) {
        }
    }

    public static class b {
    }
}
