// Stand-in for BidMachine's bundled media3 VideoSize (ad SDK, not served): the size of decoded
// video frames, passed to video listeners. Ads answer "no fill", so no video plays.
package io.bidmachine.media3.common;

public final class VideoSize {

    public static final VideoSize UNKNOWN = new VideoSize(0, 0);

    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
