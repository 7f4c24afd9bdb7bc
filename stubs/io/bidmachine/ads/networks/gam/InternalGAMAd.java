// Stand-in for io.bidmachine.ads.networks.gam.InternalGAMAd, from the BidMachine ad SDK (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.ads.networks.gam;

public class InternalGAMAd {
    public static void b(io.bidmachine.ads.networks.gam.InternalGAMAd a0, android.content.Context a1, io.bidmachine.ads.networks.gam.InternalLoadListener a2) {
    }
}
