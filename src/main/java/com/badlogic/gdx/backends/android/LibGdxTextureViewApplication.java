package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import com.calsatix.client.android.addon.libgdx.R;

import unnamed.AndroidConfig;
import unnamed.AndroidEGLConfigChooser;
import unnamed.AndroidFiles;
import unnamed.AndroidHost;
import unnamed.AndroidInput;
import unnamed.AndroidLogger;
import unnamed.ApplicationHost;
import unnamed.ApplicationLogger;
import unnamed.Files;
import unnamed.GdxApplication;
import unnamed.Graphics;
import unnamed.LifecycleListener;
import unnamed.ListenerArray;
import unnamed.NativeLoader;
import unnamed.Platform;
import unnamed.Queue;
import unnamed.Renderer;

public class LibGdxTextureViewApplication extends BlockingGLTextureView implements Platform, TextureView.SurfaceTextureListener {
    public final static String TAG = LibGdxTextureViewApplication.class.getSimpleName();
    public static boolean DEBUG = false;

    /**
     * Enumeration which lets you define when the {@link Renderer} should be paused. <br>
     * If you decide to pause or resume the renderer yourself you should set this option to {@link PauseGraphicsType#DISABLED DISABLED}. <br>
     */
    public static enum PauseGraphicsType {
        /** The renderer will be paused when the source activity is paused. This is the default option. */
        WHEN_ACTIVITY_PAUSED,

        /** The renderer will be paused when the source activity is stopped. */
        WHEN_ACTIVITY_STOPPED,

        /**
         * The renderer will not paused automatically. <br>
         * If you choose this option you should pause and resume the renderer manually. See also {@link LibGdxTextureViewApplication#onPause()} and {@link LibGdxTextureViewApplication#onResume()}.
         */
        DISABLED;
    }

    static {
        try {
            // A load failure is ignored so that class initialization still succeeds.
            NativeLoader.loadNatives();
        }
        catch (Throwable exception) {
        }
    }

    public Renderer renderer;

    /** Data type wrapper for accessing files. **/
    public AndroidFiles assetFiles;
    /** The input receiver. **/
    public AndroidInput input;
    /** Runnables queued through postRunnable. **/
    public final Queue<Runnable> pendingRunnables = new Queue<>();
    public final Queue<Runnable> deferredRunnables = new Queue<>();
    public final ListenerArray<LifecycleListener> lifecycleListeners = new ListenerArray<>(LifecycleListener.class);
    public Handler handler = new Handler();
    /** The application's logger. **/
    public ApplicationLogger logger;
    /** The log level. **/
    public int logLevel = 2;

    public boolean initialized;
    public boolean destroyOnDetach;

    public boolean resumeRequested;

    /**
     * Configuration which parts of the activity lifecycle should trigger {@link LibGdxTextureViewApplication#onPause()} and {@link LibGdxTextureViewApplication#onResume()}.<br>
     * The value read from the xml attributes defaults to {@link PauseGraphicsType#WHEN_ACTIVITY_PAUSED}.
     */
    public PauseGraphicsType pauseGraphicsType;

    /** The application host which gives access to application specific stuff. **/
    public ApplicationHost host;
    /** The Android application context. **/
    public Application application;

    /** The Application lifecycle callback. **/
    public ActivityLifecycleCallbacks lifecycleCallbacks;

    public LibGdxTextureViewApplication (Context context) {
        this(context, null, 0);
    }

    public LibGdxTextureViewApplication (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibGdxTextureViewApplication (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (isInEditMode() == false) {
            // Don't listen to ActivityLifecycle callbacks until this view is attached
            addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow (View v) {
                    // Only register for ActivityLifecycle callbacks if they are needed
                    if (lifecycleCallbacks.activity == null) {
                        lifecycleCallbacks.activity = identifyActivity(v.getContext());

                        // If the hosting activity is identified, register to watch for its lifecycle events
                        if (lifecycleCallbacks.activity != null) {
                            // Register for the application lifecycle callbacks
                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        }
                    }

                    // Called on every attach. Before initialize() this only records
                    // resumeRequested.
                    onResume();
                }

                @Override
                public void onViewDetachedFromWindow (View v) {
                    // destroyOnDetach comes from XML and defaults to false. A detach then pauses,
                    // so a later re-attach can resume.
                    if (destroyOnDetach) {
                        dispose();
                    }
                    else {
                        onPause();
                    }
                }
            });
            // Grab the context's application instance
            this.application = (Application) getContext().getApplicationContext();
            // Init the application lifecycle callbacks object
            this.lifecycleCallbacks = new ActivityLifecycleCallbacks();
            // Process the rest of the xml attributes
            readAttributes(context, attrs);
        }
    }

    public final void readAttributes (Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LibGdxTextureViewApplication, 0, 0);

        try {
            // Don't read attrs in edit mode
            if (!isInEditMode()) {
                if (a.hasValue(R.styleable.LibGdxTextureViewApplication_isOpaque)) {
                    setOpaque(a.getBoolean(R.styleable.LibGdxTextureViewApplication_isOpaque, false));
                }
                if (a.hasValue(R.styleable.LibGdxTextureViewApplication_destroyOnDetach)) {
                    destroyOnDetach = a.getBoolean(R.styleable.LibGdxTextureViewApplication_destroyOnDetach, false);
                }
                // The XML enum value is used as an index into values(), so its order must match
                // the declared attribute values. A missing attribute gives 0,
                // WHEN_ACTIVITY_PAUSED, and an index outside 0..2 throws
                // ArrayIndexOutOfBoundsException.
                pauseGraphicsType = PauseGraphicsType.values()[a.getInteger(R.styleable.LibGdxTextureViewApplication_pauseGraphicsType, 0)];
            }
        }
        finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            a.recycle();
        }
    }

    public void setLogLevel (int logLevel) {
        this.logLevel = logLevel;
    }

    public void setApplicationLogger (ApplicationLogger applicationLogger) {
        this.logger = applicationLogger;
    }

    public void setPauseGraphicsType (PauseGraphicsType pauseGraphicsType) {
        this.pauseGraphicsType = pauseGraphicsType;
    }

    /**
     * Attempts to find the hosting activity through a parsing a ContextWrapper object.
     *
     * @param context The Android view context to ID.
     * @return The identified Android activity or <code>null</code> if none found.
     */
    private Activity identifyActivity (Context context) {
        // Unwraps nested ContextWrappers until an Activity is found. It returns null when the
        // chain ends at a base context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }

            context = ((ContextWrapper)context).getBaseContext();
        }

        return null;
    }

    /**
     * Invoke this method if you want to pause and resume the renderer yourself using the {@link PauseGraphicsType#DISABLED DISABLED} mode. <br />
     * Call this method when the renderer must be paused (e.g. when the Activity is paused). To resume the renderer call {@link LibGdxTextureViewApplication#onResume()}. <br />
     * The renderer will automatically paused if the mode is {@link PauseGraphicsType#WHEN_ACTIVITY_PAUSED} and the activity this {@link LibGdxTextureViewApplication} belongs to will be paused. <br />
     */
    public void onPause () {
        // The request is recorded before the initialized check, so a pause that comes before
        // initialize() cancels a resume requested earlier.
        this.resumeRequested = false;
        if (initialized == false) return;

        if (DEBUG) {
            Log.d(TAG, " > LibGDXViewApplication - onPause()");
        }

        Renderer renderer = this.renderer;
        boolean paused = false;

        // The flag check and the state change happen together under the shared Renderer lock.
        // Repeated pause calls are no-ops and only a real transition is signalled.
        Renderer.lock.lock();
        try {
            if (renderer.resumed) {
                renderer.resumed = false;
                renderer.setState(Renderer.State.PAUSED);
                paused = true;
            }
        }
        finally {
            Renderer.lock.unlock();
        }

        // The notification is sent only after the lock is released, and only when the state
        // actually changed.
        if (paused) {
            renderer.notifyStateChanged();
        }

        if (DEBUG) {
            Log.d(TAG, " > LibGDXViewApplication - onPause() done!");
        }
    }

    /**
     * Invoke this method if you want to pause and resume the renderer yourself using the {@link PauseGraphicsType#DISABLED DISABLED} mode. <br />
     * Call this method if the renderer must be resumed. To pause the renderer call {@link LibGdxTextureViewApplication#onPause()}. <br />
     * The {@link LibGdxTextureViewApplication} can be resumed automatically if the source Activity is resumed. <br />
     * The renderer only starts running once its surface is ready.
     */
    public void onResume () {
        // Recorded even when not yet initialized; initialize() reads this flag and replays the
        // resume, because attach usually happens before initialize().
        this.resumeRequested = true;
        if (initialized == false) return;

        if (DEBUG) {
            Log.d(TAG, " > LibGDXViewApplication - onResume()");
        }

        Renderer renderer = this.renderer;
        boolean resumed = false;

        Renderer.lock.lock();
        try {
            if (!renderer.resumed) {
                renderer.resumed = true;
                // renderer.resumed is set even without a ready surface, and the state is left
                // unchanged. A second onResume before any pause then does nothing here.
                if (renderer.surfaceReady) {
                    renderer.setState(Renderer.State.RUNNING);
                    resumed = true;
                }
            }
        }
        finally {
            Renderer.lock.unlock();
        }

        // The notification is sent outside the lock, and only when the state moved to RUNNING.
        if (resumed) {
            renderer.notifyStateChanged();
        }
    }

    @Override
    public Graphics getGraphics () {
        return renderer;
    }

    @Override
    public void logInfo (String hint, String message) {
        // Level 2 or higher logs info and errors. Level 1 logs only errors, and 0 logs nothing.
        if (logLevel >= 2) {
            Log.i(hint, message);
        }
    }

    @Override
    public void logError (String hint, String message) {
        if (logLevel >= 1) {
            Log.e(hint, message);
        }
    }

    @Override
    public Files getFiles () {
        return assetFiles;
    }

    @Override
    public void postRunnable (Runnable runnable) {
        // Posting may come from any thread, so whoever drains the queue must lock the same object.
        synchronized (pendingRunnables) {
            pendingRunnables.add(runnable);
        }
    }

    public void dispose () {
        // Unregister from the application lifecycle callbacks
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Clearing the activity lets the next attach look it up and register again.
        lifecycleCallbacks.activity = null;

        // Does nothing if not initialized. Because it resets initialized, later onPause and
        // onResume calls become no-ops.
        onDestroy();

        // Stop the GL thread and wait for it to finish
        BlockingGLTextureView.GLThread glThread = this.glThread;
        if (glThread != null) {
            glThread.renderer = null;
            // The renderer reference is cleared before the thread is told to stop. join() then
            // blocks the caller until the GL thread has exited.
            glThread.setState(5, true);
            try {
                glThread.join();
            }
            catch (InterruptedException e) {
            }
            this.glThread = null;
        }
    }

    public ApplicationHost getHost () {
        return this.host;
    }

    @Override
    public Handler getHandler () {
        return this.handler;
    }

    @Override
    public GdxApplication.ApplicationType getType () {
        return GdxApplication.ApplicationType.Android;
    }

    public AndroidInput getInput () {
        return input;
    }

    public void initialize (AndroidHost host, AndroidConfig config) {
        // Redirect the log messages to the Android logger
        setApplicationLogger(new AndroidLogger());

        // A translucent view needs 8 bits for every color channel
        if (!isOpaque()) {
            config.alpha = 8;
            config.blue = 8;
            config.green = 8;
            config.red = 8;
        }

        // Prepare the renderer
        this.renderer = new Renderer(this, config);
        setRenderer(renderer);
        AndroidConfig rendererConfig = renderer.config;
        // The chooser takes its bit depths from renderer.config, not from the config argument.
        setEGLConfigChooser(new AndroidEGLConfigChooser(rendererConfig.red, rendererConfig.green, rendererConfig.blue, rendererConfig.alpha, rendererConfig.depth, rendererConfig.stencil, rendererConfig.samples));

        getContext().getFilesDir();
        this.assetFiles = new AndroidFiles(getContext().getAssets(), getContext().getFilesDir().getAbsolutePath());

        this.input = new AndroidInput(this);

        this.host = host;
        host.renderThread = this;

        ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);

        // Consider the implementation initialized
        this.initialized = true;

        // Applies a resume that was requested while uninitialized, for example from an attach,
        // which could not reach the renderer before it existed.
        if (resumeRequested) {
            onResume();
        }
    }

    /**
     * Marks the renderer as destroyed and stops its pending render callbacks.
     */
    public void onDestroy () {
        if (initialized == false) return;

        if (DEBUG) {
            Log.d(TAG, " > LibGDXViewApplication - onDestroy()");
        }

        Renderer renderer = this.renderer;
        renderer.setState(Renderer.State.DESTROYED);
        renderer.notifyStateChanged();
        // Drops any renderRunnable still queued on the handler, so no render callback runs after
        // destruction.
        renderer.app.getHandler().removeCallbacks(renderer.renderRunnable);

        // After this, initialize() must be called again before pause or resume take effect.
        initialized = false;
    }

    // Intentionally does nothing
    public void requestRender () {
    }

    // Intentionally does nothing
    public void setRenderMode (int renderMode) {
    }

    /**
     * Registers to be notified when the hosting application's state changes. Whenever the app is paused or resume, the {@link Renderer} rendering state will be changed respectively.
     */
    public class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        /** The source activity linked to this view. **/
        public Activity activity;

        @Override
        public void onActivityCreated (Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted (Activity activity) {
            // Check to see if this is the source activity
            if (this.activity == activity) {
                // Check the current pause graphics type to see if the renderer follows the activity's start and stop
                if (pauseGraphicsType == PauseGraphicsType.WHEN_ACTIVITY_STOPPED) {
                    // Signal the renderer to resume
                    onResume();
                }
            }
        }

        @Override
        public void onActivityResumed (Activity activity) {
            // Check to see if this is the source activity
            if (this.activity == activity) {
                // Check the current pause graphics type to see if the renderer follows the activity's pause and resume
                if (pauseGraphicsType == PauseGraphicsType.WHEN_ACTIVITY_PAUSED) {
                    // Signal the renderer to resume
                    onResume();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState (Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPaused (Activity activity) {
            // Check to see if this is the source activity
            if (this.activity == activity) {
                // Check the current pause graphics type to see if the renderer follows the activity's pause and resume
                if (pauseGraphicsType == PauseGraphicsType.WHEN_ACTIVITY_PAUSED) {
                    // Signal the renderer to pause
                    onPause();
                }
            }
        }

        @Override
        public void onActivityStopped (Activity activity) {
            // Check to see if this is the source activity
            if (this.activity == activity) {
                // Check the current pause graphics type to see if the renderer follows the activity's start and stop
                if (pauseGraphicsType == PauseGraphicsType.WHEN_ACTIVITY_STOPPED) {
                    // Signal the renderer to pause
                    onPause();
                }
            }
        }

        @Override
        public void onActivityDestroyed (Activity activity) {
            // Check to see if this is the source activity
            if (this.activity == activity) {
                // Ensure the renderer is disposed
                dispose();
            }
        }
    }
}
