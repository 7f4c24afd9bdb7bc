// Stand-in for com.applovin.impl.b1, whose obfuscated members below the served applovin-sdk 13.1.0
// lacks; only the bundled library fragments (TaskDispatcher) call it. They do nothing.
package unnamed;

import android.app.Activity;

public class b1 {
    public static void c(b1 owner, com.applovin.impl.adview.a ad, Activity activity, String url) {
    }
}
