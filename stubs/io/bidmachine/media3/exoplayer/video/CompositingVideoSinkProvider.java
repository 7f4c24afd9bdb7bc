// Stand-in for io.bidmachine.media3.exoplayer.video.CompositingVideoSinkProvider from BidMachine's
// bundled media3 copy (not served); only the members the bundled code calls. No video is composited
// here.
package io.bidmachine.media3.exoplayer.video;

public class CompositingVideoSinkProvider {
    public static void b(CompositingVideoSinkProvider provider) {
    }

    /** The sink's listener relay: hands size changes and errors on to the listener. */
    public static class e {
        public static void a(e relay, VideoSink.Listener listener, io.bidmachine.media3.common.VideoSize size) {
            listener.onVideoSizeChanged(size);
        }

        public static void c(e relay, VideoSink.Listener listener, io.bidmachine.media3.common.VideoFrameProcessingException error) {
            listener.onError(error);
        }
    }
}
