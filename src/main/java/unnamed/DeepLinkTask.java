package unnamed;

import android.app.Activity;

/** Work started for a deep link; keeps the screen that received the link. */
public class DeepLinkTask {
    public final Activity activity;

    public DeepLinkTask(Activity activity) {
        this.activity = activity;
    }
}
