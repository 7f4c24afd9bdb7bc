/*
 * Returns a default ActivityOptions by delegating directly to ActivityOptions.makeBasic.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsFactory {

    public static ActivityOptions makeBasicOptions() {
        return ActivityOptions.makeBasic();
    }
}
