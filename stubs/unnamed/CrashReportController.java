// Stand-in for Firebase Crashlytics' crash report controller (not served): only the members the bundled code (ObjectHolder) calls.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FilenameFilter;

public class CrashReportController {
    /** App-exception markers start with ".ae", as the library names them. */
    public static final FilenameFilter CRASH_MARKER_FILTER = (dir, name) -> name.startsWith(".ae");

    public static final class Coordinator {
        public Object persistence;
    }

    public static final class Gate {
        public Object approvalSource = new TaskCompletionSource<Void>();
    }

    public static final class Worker {
        public Object executor = new WorkerExecutor();
    }

    public FileStore fileStore;
    public Coordinator reportingCoordinator = new Coordinator();
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();
    public final Gate collectionGate = new Gate();
    public final Worker worker = new Worker();
}
