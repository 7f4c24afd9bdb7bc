// Stand-in for io.bidmachine.media3.exoplayer.MediaSourceList, from BidMachine's bundled media3
// copy (not served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.media3.exoplayer;

public class MediaSourceList {
    public static class a {
        public static void b(io.bidmachine.media3.exoplayer.MediaSourceList.a a0, android.util.Pair a1, java.lang.Exception a2) {
        }
    }
}
