// Stand-in for io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource, from BidMachine's bundled
// media3 copy (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package io.bidmachine.media3.exoplayer.source.ads;

public class AdsMediaSource {
    public static class b {
        public static void b(io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource.b a0, Object a1, java.io.IOException a2) {
        }
    }
}
