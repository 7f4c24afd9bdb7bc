// Stand-in for com.facebook.appevents.codeless.CodelessLoggingEventListener, whose obfuscated
// member a the served SDK lacks; only the bundled library fragments name (not served): only the members they call.
package unnamed;

import android.os.Bundle;

public class CodelessLoggingEventListener {
    public static void a(Bundle parameters, String eventName) {
    }
}
