// Stands in for libGDX's AndroidGraphics (gdx-backend-android is not served). It draws nothing:
// there is no GL context here (gl stays null); on each frame of the texture view's thread it
// runs the runnables posted to the application, as the real render loop does before drawing.
package unnamed;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.badlogic.gdx.graphics.GL20;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Renderer implements Graphics {
    public enum State { PAUSED, RUNNING, DESTROYED }

    /** Guards the state changes made by the view and its thread. */
    public static final ReentrantLock lock = new ReentrantLock();

    public final LibGdxTextureViewApplication app;
    public final AndroidConfig config;
    public GL20 gl;
    public boolean resumed;
    public boolean surfaceReady;
    public volatile State state = State.PAUSED;
    public long lastFrameNanos;
    /** The surface drawn on; there is no GL surface here (TaskRunnable3's bundled fragment checks it). */
    public Object surface;
    public float deltaTime;
    /** One frame: runs what was posted; the view's thread calls it while running. */
    public final Runnable renderRunnable = new Runnable() {
        @Override
        public void run() {
            renderFrame();
        }
    };

    public Renderer(LibGdxTextureViewApplication app, AndroidConfig config) {
        this.app = app;
        this.config = config;
    }

    public void setState(State state) {
        this.state = state;
    }

    /** Wakes the view's thread so it sees the new state. */
    public void notifyStateChanged() {
        synchronized (this) {
            notifyAll();
        }
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }

    /** Draws frames on request (TaskRunnable3's bundled fragment): runs one frame's work. */
    public void render(int frames, boolean force) {
        for (int i = 0; i < frames; i++) {
            renderFrame();
        }
    }

    public void renderFrame() {
        long now = System.nanoTime();
        deltaTime = lastFrameNanos == 0 ? 0f : (now - lastFrameNanos) / 1e9f;
        lastFrameNanos = now;
        ArrayList<Runnable> runnables;
        synchronized (app.pendingRunnables) {
            runnables = new ArrayList<>(app.pendingRunnables);
            app.pendingRunnables.clear();
        }
        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }
}
