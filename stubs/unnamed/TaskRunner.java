// Stand-in for unnamed.TaskRunner (okhttp's task runner), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    private TaskRunner() {
    }
}
