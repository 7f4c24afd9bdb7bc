// Stand-in for io.bidmachine.media3.common.VideoFrameProcessingException from BidMachine's bundled
// media3 copy (not served); only the members the bundled code calls. A video frame processing
// failure.
package io.bidmachine.media3.common;

public class VideoFrameProcessingException extends Exception {
    public VideoFrameProcessingException(String message) {
        super(message);
    }
}
