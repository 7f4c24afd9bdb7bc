package unnamed;

import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

/**
 * Uncaught exception handler of the application: the crash is logged and recorded, then handed to
 * the handler that was installed before (the platform's, which ends the process).
 */
public final class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final BaseApplication app;

    public AppExceptionHandler(BaseApplication app) {
        this.app = app;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("AppExceptionHandler", "Uncaught exception in thread " + thread.getName(), error);
        try {
            CrashReporter.getInstance().recordException(error);
        } catch (Throwable ignored) {
            // reporting must never hide the original crash
        }
        Thread.UncaughtExceptionHandler previous = app.defaultExceptionHandler;
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, error);
        }
    }
}
