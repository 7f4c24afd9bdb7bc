// Stand-in for com.facebook.appevents.UserDataStore's obfuscated static bridge b, which the served
// SDK lacks; only the bundled library fragments (TaskDispatcher3) call it. No user data is kept.
package unnamed;

import android.os.Bundle;

public class UserDataStore {
    public static void b(Bundle data) {
    }
}
