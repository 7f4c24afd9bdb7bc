package unnamed;

import android.util.Log;

/** Debug log of the game logic under one tag. */
public final class GameLog {
    public final String tag;

    public GameLog(String tag) {
        this.tag = tag;
    }

    public final void log(String message) {
        Log.d(tag, message);
    }
}
