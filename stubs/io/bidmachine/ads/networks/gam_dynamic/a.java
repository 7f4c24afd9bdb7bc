// Stand-in for io.bidmachine.ads.networks.gam_dynamic.a (a BidMachine ad SDK internal, not served;
// no fill): only the members the bundled code calls.
package io.bidmachine.ads.networks.gam_dynamic;

public class a {
    public static Object d(a loader, String adUnitId) {
        return null;
    }
}
