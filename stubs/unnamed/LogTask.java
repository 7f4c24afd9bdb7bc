// Stand-in for unnamed.LogTask (a Firebase Crashlytics task writing a log line, picked by a kind number), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import android.util.Log;

public final class LogTask implements Runnable {
    public final CrashlyticsClient core;
    public final long time;
    public final String message;

    public LogTask(CrashlyticsClient core, long time, String message, int kind) {
        this.core = core;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        Log.d("CrashlyticsClient", time + " " + message);
    }
}
