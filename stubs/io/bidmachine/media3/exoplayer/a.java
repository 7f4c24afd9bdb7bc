// Stand-in for io.bidmachine.media3.exoplayer.a (obfuscated),
// from BidMachine's bundled media3 copy (not served): only the members the bundled code calls;
// they do nothing.
package io.bidmachine.media3.exoplayer;

public class a {
    public static void a(a owner, ExoPlayerImplInternal.PlaybackInfoUpdate update) {
    }
}
