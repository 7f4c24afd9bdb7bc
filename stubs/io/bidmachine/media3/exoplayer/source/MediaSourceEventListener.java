// Stand-in for io.bidmachine.media3.exoplayer.source.MediaSourceEventListener, from BidMachine's
// bundled media3 copy (not served): only the members the bundled code calls; they do nothing.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSourceEventListener {

    final class EventDispatcher {
        /** Tells the listener of a media load event; the stand-in has no media, so nothing. */
        public static void e(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId periodId, MediaLoadData data) {
        }

        /** Tells the listener of a format change of the media; the stand-in has no media, so nothing. */
        public static void d(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaLoadData data) {
        }
    }
}
