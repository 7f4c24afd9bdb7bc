// Stand-in for io.bidmachine.BidMachineAd from the BidMachine ad SDK (not served); only the members
// the bundled code calls. No ad is ever shown, so its callbacks have nothing to do.
package io.bidmachine;

public class BidMachineAd {
    public static class d {
        public static void b(d callback) {
        }
    }
}
