// Stand-in for unnamed.IntentHandler, a library's intent callback, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
