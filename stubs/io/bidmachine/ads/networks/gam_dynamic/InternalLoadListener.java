// Stand-in for io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener, from the BidMachine
// ad SDK (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalLoadListener {
}
