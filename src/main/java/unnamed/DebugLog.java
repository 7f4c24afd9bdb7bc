package unnamed;

import android.util.Log;

/** Debug log lines built in two parts. */
public final class DebugLog {

    public static void logAppended(StringBuilder builder, String text, String tag) {
        Log.d(tag, builder.append(text).toString());
    }
}
