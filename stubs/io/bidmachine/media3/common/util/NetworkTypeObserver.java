// Stand-in for io.bidmachine.media3.common.util.NetworkTypeObserver, from BidMachine's bundled
// media3 copy (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package io.bidmachine.media3.common.util;

public class NetworkTypeObserver {
    public static void a(io.bidmachine.media3.common.util.NetworkTypeObserver a0, io.bidmachine.media3.common.util.NetworkTypeObserver.Listener a1) {
    }

    public static class Listener {
    }
}
