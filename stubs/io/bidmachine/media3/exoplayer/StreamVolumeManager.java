// Stand-in for io.bidmachine.media3.exoplayer.StreamVolumeManager, from BidMachine's bundled media3
// copy (not served): only the members the bundled library fragments (TaskDispatcher3) call; the
// volume refresh of its receiver does nothing here.
package io.bidmachine.media3.exoplayer;

public class StreamVolumeManager {
    /** The obfuscated volume-change receiver; its static bridge refreshes the stream volume. */
    public static class a {
        public static void a(StreamVolumeManager manager) {
        }
    }
}
