// Stand-in for unnamed.ForegroundDispatcher, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

public class ForegroundDispatcher {
    public WorkConstraintsTracker constraintsTracker;

    public final Object lock = new Object();

    public final Set<WorkSpec> trackedWorkSpecs = new HashSet<>();

    public final Map<String, WorkSpec> workSpecById = new HashMap<>();
}
