// Stand-in for io.bidmachine.media3.exoplayer.audio.AudioSink,
// from BidMachine's bundled media3 copy (not served): only the members the bundled code calls;
// they do nothing.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener {
    }

    class AudioTrackConfig {
    }
}
