// Stand-in for com.applovin.impl.mediation.ads.MaxFullscreenAdImpl, whose obfuscated members below
// the served applovin-sdk 13.1.0 lacks; only the bundled library fragments (TaskDispatcher) call
// it. They do nothing.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class MaxFullscreenAdImpl {
    public static void j(MaxFullscreenAdImpl ad, Activity activity, Context context, com.applovin.impl.mediation.d.b listener) {
    }

    public static void c(MaxFullscreenAdImpl ad, String placement, String customData, Activity activity) {
    }
}
