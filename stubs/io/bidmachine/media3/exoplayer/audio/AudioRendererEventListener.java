// Stand-in for io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener, from BidMachine's
// bundled media3 copy (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package io.bidmachine.media3.exoplayer.audio;

public class AudioRendererEventListener {
    public static class EventDispatcher {
        /** Reports an audio decoder's initialization (name, time, duration); nothing listens. */
        public static void a(io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher a0, String a1, long a2, long a3) {
        }

        public static void c(io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher a0, io.bidmachine.media3.common.Format a1, io.bidmachine.media3.exoplayer.DecoderReuseEvaluation a2) {
        }
    }
}
