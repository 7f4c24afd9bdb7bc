/*
 * Runnable that hands the stored DecoderCounters to one of two static EventDispatcher methods,
 * chosen by the mode fixed at construction: mode 0 calls b and every other mode calls k.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioDecoderEventRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioDecoderEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int mode) {
        this.mode = mode;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b(this.dispatcher, this.counters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.k(this.dispatcher, this.counters);
                return;
        }
    }

    /**
     * Set once in the constructor; only 0 is singled out, and all other values share the k branch.
     */
    public final int mode;
}
