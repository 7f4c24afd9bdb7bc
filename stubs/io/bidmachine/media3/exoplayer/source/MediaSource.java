// Stand-in for io.bidmachine.media3.exoplayer.source.MediaSource, from BidMachine's bundled media3
// copy (not served): only the types the bundled library fragments name; no media plays here.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSource {
    /** Identifies a period of the media (the fragments only pass it on). */
    class MediaPeriodId {
    }
}
