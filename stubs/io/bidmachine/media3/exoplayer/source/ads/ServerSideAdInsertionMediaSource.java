// Stand-in for io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource, from
// BidMachine's bundled media3 copy (not served): only the members the bundled code calls; they do
// nothing and answer empty.
package io.bidmachine.media3.exoplayer.source.ads;

public class ServerSideAdInsertionMediaSource {
    public static void a(io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource a0, unnamed.SourceInfo a1, io.bidmachine.media3.common.Timeline a2) {
    }
}
