// Stand-in for unnamed.PriorityThreadFactory, a library's thread factory, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
