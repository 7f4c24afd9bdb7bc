// Stand-in for unnamed.HandlerDispatcher, kotlinx coroutines' Android HandlerContext, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

import android.os.Handler;

public class HandlerDispatcher {
    public Handler handler;
}
