// Stand-in for io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener, from the
// BidMachine ad SDK (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package io.bidmachine.ads.networks.gam;

public class InternalGAMFullscreenAdPresentListener {
}
