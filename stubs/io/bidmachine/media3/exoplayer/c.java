// Stand-in for io.bidmachine.media3.exoplayer.c, from BidMachine's bundled media3 copy (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.media3.exoplayer;

public class c {
    public static void a(io.bidmachine.media3.exoplayer.c a0, unnamed.PeriodQueueSource a1, Object a2) {
    }
}
