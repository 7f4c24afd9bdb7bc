// Stand-in for io.bidmachine.media3.exoplayer.ExoPlayerImplInternal,
// from BidMachine's bundled media3 copy (not served): only the members the bundled code calls;
// they do nothing.
package io.bidmachine.media3.exoplayer;

public class ExoPlayerImplInternal {
    public static void c(ExoPlayerImplInternal player, PlayerMessage message) {
    }

    public static class PlaybackInfoUpdate {
    }
}
