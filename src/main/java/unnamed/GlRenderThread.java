package unnamed;

import android.opengl.GLSurfaceView;

/**
 * A GL surface's renderer with its GL context: a new surface size is handed to the renderer on
 * the GL thread (UiUpdateRunnable kind 1, x and y the width and height).
 */
public final class GlRenderThread {
    public final GLSurfaceView.Renderer renderer;
    /** The GL10 of the surface. */
    public Object gl;

    public GlRenderThread(GLSurfaceView.Renderer renderer, Object gl) {
        this.renderer = renderer;
        this.gl = gl;
    }

    /** Runs the size change on the given GL view's thread. */
    public final void onSurfaceChanged(GLSurfaceView view, int width, int height) {
        view.queueEvent(new UiUpdateRunnable(width, height, 1, this));
    }
}
