// Stand-in for io.bidmachine.media3.exoplayer.audio.DefaultAudioSink, the BidMachine ad SDK's
// copy of media3 (not served); only the members the bundled code calls. No ad video plays (no
// fill), so no audio track is ever made or released.
package io.bidmachine.media3.exoplayer.audio;

public class DefaultAudioSink {
    public static void b(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
    }

    public static void c(DefaultAudioSink sink) {
    }
}
