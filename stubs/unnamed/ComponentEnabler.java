// Stand-in for androidx.work's PackageManagerHelper under the bundled fragments' name; only the
// bundled work library fragment (SwitchRunnable2) calls it.
package unnamed;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

public class ComponentEnabler {
    /** Enables or disables the manifest component of the class. */
    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled);
    }
}
