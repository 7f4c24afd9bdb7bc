// Stand-in for io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper, from BidMachine's bundled
// media3 copy (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package io.bidmachine.media3.exoplayer.drm;

public class OfflineLicenseHelper {
    public static void b(io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper a0, unnamed.DelegatingFuture a1) {
    }
}
