package unnamed;

import android.media.MediaPlayer;

/**
 * Media player helpers.
 */
public final class PlayerUtils {

    private PlayerUtils() {
    }

    /** Stops and releases the player, as SoundUtils does for the players it tracks. */
    public static void release(MediaPlayer player) {
        SoundUtils.release(player);
    }
}
