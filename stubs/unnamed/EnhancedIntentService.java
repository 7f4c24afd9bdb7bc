// Stand-in for Firebase Messaging's EnhancedIntentService task finisher (obfuscated member a);
// only the bundled library fragments call it (MultiActionHandler). No bundled intent service runs
// in this build, so no task is left to finish.
package unnamed;

import android.content.Intent;

public class EnhancedIntentService {
    public void a(Intent intent) {
    }
}
