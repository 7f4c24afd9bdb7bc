// Stand-in for Firebase Crashlytics' worker executor (not served): runs tasks in order on one thread: only the members the bundled code (ObjectHolder) calls.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerExecutor implements Executor {
    private final ExecutorService service = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
