package unnamed;

import android.os.Handler;

/**
 * The host of the game engine on Android: graphics, files, logs and the thread that runs
 * posted work.
 */
public interface Platform {

    Graphics getGraphics();

    Files getFiles();

    void logInfo(String tag, String message);

    void logError(String tag, String message);

    /** Runs the runnable on the render thread, before the next frame. */
    void postRunnable(Runnable runnable);

    Handler getHandler();

    GdxApplication.ApplicationType getType();
}
