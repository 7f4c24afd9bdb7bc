package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The host of one dice area of the high-low game, run by the area's texture view (its render
 * thread). It keeps the two dice shown; a throw shows the new values for the length of the throw
 * animation and then calls back on the main thread.
 */
public final class ViewHost extends AndroidHost {
    /** How long a throw takes before its result counts as shown. */
    public static final long THROW_MILLIS = 1200L;

    public final SoundPlayer soundPlayer;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The dice shown, 0 for none. Written by the tasks on the render thread. */
    public volatile int die1;
    public volatile int die2;
    public volatile boolean throwing;
    /** The end of the throw still pending, null for none. */
    private volatile Runnable pendingThrow;

    public ViewHost(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    /** Throws the dice to show value1 and value2; onComplete runs when the throw has ended. */
    public final void animate(final int value1, final int value2, final Runnable onComplete) {
        die1 = value1;
        die2 = value2;
        throwing = true;
        if (renderThread != null) {
            renderThread.requestRender();
        }
        Runnable previous = pendingThrow;
        if (previous != null) {
            mainHandler.removeCallbacks(previous);
        }
        Runnable end = new Runnable() {
            @Override
            public void run() {
                if (pendingThrow != this) {
                    return;
                }
                pendingThrow = null;
                throwing = false;
                AppUtils.runSafely(onComplete);
            }
        };
        pendingThrow = end;
        mainHandler.postDelayed(end, THROW_MILLIS);
    }

    /** Removes the dice from the area. */
    public final void clear() {
        Runnable previous = pendingThrow;
        pendingThrow = null;
        if (previous != null) {
            mainHandler.removeCallbacks(previous);
        }
        die1 = 0;
        die2 = 0;
        throwing = false;
        if (renderThread != null) {
            renderThread.requestRender();
        }
    }
}
