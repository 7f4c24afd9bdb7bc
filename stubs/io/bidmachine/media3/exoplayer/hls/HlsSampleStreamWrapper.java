// Stand-in for io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper, from BidMachine's bundled
// media3 copy (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package io.bidmachine.media3.exoplayer.hls;

public class HlsSampleStreamWrapper {
    public static void c(io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper a0, io.bidmachine.media3.exoplayer.hls.a a1) {
    }
}
