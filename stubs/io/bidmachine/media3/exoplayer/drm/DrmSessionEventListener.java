// Stand-in for io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener, from BidMachine's
// bundled media3 copy (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package io.bidmachine.media3.exoplayer.drm;

public class DrmSessionEventListener {
    public static class EventDispatcher {
        public static void c(io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher a0, io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener a1, java.lang.Exception a2) {
        }
    }
}
