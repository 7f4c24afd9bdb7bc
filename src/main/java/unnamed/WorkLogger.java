package unnamed;

import android.util.Log;

/**
 * Logger of the background work scheduler. Tags get a "WM-" prefix and are cut to the 23
 * characters a log tag may have. Messages below the minimum level are dropped.
 */
public class WorkLogger {

    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static final int MAX_PREFIXED_TAG_LENGTH = MAX_TAG_LENGTH - TAG_PREFIX.length();

    private static volatile WorkLogger instance;

    public final int minimumLevel;

    public WorkLogger(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    /** The logger in use; by default it logs from INFO up. */
    public static WorkLogger get() {
        WorkLogger logger = instance;
        if (logger == null) {
            synchronized (WorkLogger.class) {
                if (instance == null) {
                    instance = new WorkLogger(Log.INFO);
                }
                logger = instance;
            }
        }
        return logger;
    }

    public static synchronized void set(WorkLogger logger) {
        instance = logger;
    }

    /** "WM-" + the name, the name cut so the tag stays within 23 characters. */
    public static String tagFor(String name) {
        if (name.length() >= MAX_PREFIXED_TAG_LENGTH) {
            return TAG_PREFIX + name.substring(0, MAX_PREFIXED_TAG_LENGTH);
        }
        return TAG_PREFIX + name;
    }

    public static String makeTag(String name) {
        return tagFor(name);
    }

    public void debug(String tag, String message, Throwable... errors) {
        log(Log.DEBUG, tag, message, errors);
    }

    public void info(String tag, String message, Throwable... errors) {
        log(Log.INFO, tag, message, errors);
    }

    public void warning(String tag, String message, Throwable... errors) {
        log(Log.WARN, tag, message, errors);
    }

    public void error(String tag, String message, Throwable... errors) {
        log(Log.ERROR, tag, message, errors);
    }

    private void log(int level, String tag, String message, Throwable[] errors) {
        if (level < minimumLevel) {
            return;
        }
        Throwable error = errors != null && errors.length > 0 ? errors[0] : null;
        if (error != null) {
            message = message + '\n' + Log.getStackTraceString(error);
        }
        Log.println(level, tag, message);
    }
}
