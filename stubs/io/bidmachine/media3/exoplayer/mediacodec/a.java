// Stand-in for io.bidmachine.media3.exoplayer.mediacodec.a from BidMachine's bundled media3 copy
// (not served); only the members the bundled code calls. A codec callback hook; no codec runs here.
package io.bidmachine.media3.exoplayer.mediacodec;

public final class a {
    public static void a(a target) {
    }
}
