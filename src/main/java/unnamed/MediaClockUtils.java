/*
 * Answers whether a media clock is advancing; it always returns false.
 */
package unnamed;

import androidx.media3.exoplayer.MediaClock;

public abstract class MediaClockUtils {
    public static boolean isClockAdvancing(MediaClock mediaClock) {
        return false;
    }
}
