// Stand-in for androidx.core.app.ActivityRecreator's LifecycleCheckCallbacks (package-private
// there); only the bundled library fragment (DispatchRunnable3's relaunch) uses it. Watches the
// activity being relaunched and, if it is destroyed without being stopped, stops it by hand.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The token of the activity being recreated; set on the main thread after registering. */
    public Object currentlyRecreatingToken;
    private Activity activity;
    private final int recreatingHashCode;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (activity == a) started = true;
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        // The old instance was destroyed before it stopped: queue its stop.
        if (destroyed && !stopQueued && !started && a.hashCode() == recreatingHashCode
                && currentlyRecreatingToken != null) {
            final Object token = currentlyRecreatingToken;
            final Object thread;
            try {
                if (ReflectionCache.INSTANCE.getActivityTokenField().get(a) != token) return;
                thread = ReflectionCache.INSTANCE.getActivityInstanceField().get(a);
            } catch (Throwable t) {
                return;
            }
            stopQueued = true;
            currentlyRecreatingToken = null;
            ReflectionCache.handler.postAtFrontOfQueue(() -> {
                try {
                    Method primary = ReflectionCache.getPrimaryHook();
                    if (primary != null) {
                        primary.invoke(thread, token, false, "AppCompat recreation");
                    } else {
                        ReflectionCache.getFallbackHook().invoke(thread, token, false);
                    }
                } catch (Throwable ignored) {
                    // The stop is best effort, as the relaunch itself.
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
