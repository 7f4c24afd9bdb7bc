// Stand-in for Firebase Messaging's EnhancedIntentService task finisher (obfuscated members a, b);
// only the bundled library fragments call it (MultiActionHandler, TaskRunnable6). No bundled intent service runs
// in this build, so no task is left to finish.
package unnamed;

import android.content.Intent;

public class EnhancedIntentService {
    /** The bundled service's static constant that TaskRunnable6 reads (and never uses). */
    public static int b;

    public void a(Intent intent) {
    }
}
