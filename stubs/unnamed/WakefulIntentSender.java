// Stand-in for Firebase Messaging's WakeLockHolder; only the bundled library fragments call it
// (ObjectHolder.bindToService). No wake lock is held: the intent is sent as it is.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class WakefulIntentSender {
    public static void send(Context context, ServiceBinding binding, Intent intent) {
        binding.sendIntent(intent);
    }
}
