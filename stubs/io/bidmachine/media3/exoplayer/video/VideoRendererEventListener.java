// Stand-in for io.bidmachine.media3.exoplayer.video.VideoRendererEventListener, from BidMachine's
// bundled media3 copy (not served): only the member the bundled code calls; it does nothing.
package io.bidmachine.media3.exoplayer.video;

public class VideoRendererEventListener {
    public static class EventDispatcher {
        /** Reports a video decoder's initialization (name, time, duration); nothing listens. */
        public static void h(EventDispatcher dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        }

        /** Reports the video format a decoder takes on; nothing listens. */
        public static void b(EventDispatcher dispatcher, io.bidmachine.media3.common.Format format, io.bidmachine.media3.exoplayer.DecoderReuseEvaluation evaluation) {
        }
    }
}
