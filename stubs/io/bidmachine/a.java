// Stand-in for io.bidmachine.a from the BidMachine ad SDK (not served); only the members the
// bundled code calls. The SDK's main-thread hook; nothing to run here.
package io.bidmachine;

public final class a {
    public static void c(a target) {
    }
}
