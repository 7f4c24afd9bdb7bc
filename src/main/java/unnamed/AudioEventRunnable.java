/*
 * Runs one of two static dispatcher calls on the stored dispatcher and audio track config, so the
 * call can be posted as a Runnable and run later.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable implements Runnable {
    public final int eventType;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    /**
     * The int argument is kept as eventType and decides at run time which of the two calls is
     * made.
     */
    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.eventType = i;
        this.dispatcher = dispatcher;
        this.config = audioTrackConfig;
    }

    @Override
    public final void run() {
        // eventType 0 selects the first call, and every other value, including negative ones,
        // selects the second.
        switch (eventType) {
            case 0:
                AudioRendererEventListener.EventDispatcher.l(dispatcher, config);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.d(dispatcher, config);
                return;
        }
    }
}
