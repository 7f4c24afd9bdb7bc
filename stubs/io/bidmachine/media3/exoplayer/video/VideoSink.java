// Stand-in for io.bidmachine.media3.exoplayer.video.VideoSink from BidMachine's bundled media3 copy
// (not served); only the members the bundled code calls.
package io.bidmachine.media3.exoplayer.video;

public interface VideoSink {
    interface Listener {
        void onVideoSizeChanged(io.bidmachine.media3.common.VideoSize size);

        void onError(io.bidmachine.media3.common.VideoFrameProcessingException error);
    }
}
