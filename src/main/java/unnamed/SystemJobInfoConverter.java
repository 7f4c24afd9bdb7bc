/*
 * Keeps a log tag made once at class load and a ComponentName naming SystemJobService within this
 * application.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG;
    public final ComponentName componentName;

    static {
        TAG = WorkLogger.makeTag("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context) {
        // Builds the component from the app-wide context rather than from the context that was
        // passed in.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
