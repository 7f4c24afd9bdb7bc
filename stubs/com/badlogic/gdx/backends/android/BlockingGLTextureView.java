// Stands in for the GL texture view of libGDX's Android backend (gdx-backend-android is not
// served). It draws nothing: its thread only runs the renderer's frames (the runnables posted to
// the application) about 30 times a second while the renderer runs.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import unnamed.AndroidEGLConfigChooser;
import unnamed.Renderer;

public class BlockingGLTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public GLThread glThread;
    public AndroidEGLConfigChooser configChooser;

    public BlockingGLTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSurfaceTextureListener(this);
    }

    public void setRenderer(Renderer renderer) {
        glThread = new GLThread(renderer);
        glThread.start();
    }

    public void setEGLConfigChooser(AndroidEGLConfigChooser chooser) {
        configChooser = chooser;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        setSurfaceReady(true);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        setSurfaceReady(false);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /** A surface to draw on came or went: the renderer runs while it is there and resumed. */
    public void setSurfaceReady(boolean ready) {
        Renderer renderer = glThread != null ? glThread.renderer : null;
        if (renderer == null) {
            return;
        }
        Renderer.lock.lock();
        try {
            renderer.surfaceReady = ready;
            if (renderer.state != Renderer.State.DESTROYED) {
                renderer.setState(ready && renderer.resumed ? Renderer.State.RUNNING : Renderer.State.PAUSED);
            }
        } finally {
            Renderer.lock.unlock();
        }
        renderer.notifyStateChanged();
    }

    /** The render thread; state 5 ends it. */
    public static class GLThread extends Thread {
        public static final long FRAME_MILLIS = 33L;
        public volatile Renderer renderer;
        public volatile int state;

        public GLThread(Renderer renderer) {
            super("GLThread");
            this.renderer = renderer;
            setDaemon(true);
        }

        public void setState(int state, boolean wake) {
            this.state = state;
            if (wake) {
                interrupt();
            }
        }

        @Override
        public void run() {
            while (state != 5) {
                Renderer r = renderer;
                try {
                    if (r != null && r.state == Renderer.State.RUNNING) {
                        r.renderRunnable.run();
                        Thread.sleep(FRAME_MILLIS);
                    } else if (r != null) {
                        synchronized (r) {
                            r.wait(FRAME_MILLIS * 10);
                        }
                    } else {
                        Thread.sleep(FRAME_MILLIS);
                    }
                } catch (InterruptedException e) {
                    // woken to see a new state
                }
            }
        }
    }
}
