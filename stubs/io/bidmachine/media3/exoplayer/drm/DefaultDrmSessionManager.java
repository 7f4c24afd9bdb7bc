// Stand-in for io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager,
// from BidMachine's bundled media3 copy (not served): only the members the bundled code calls;
// they do nothing.
package io.bidmachine.media3.exoplayer.drm;

import io.bidmachine.media3.common.Format;

public class DefaultDrmSessionManager {
    public static class c {
        public static void b(c reference, Format format) {
        }
    }
}
