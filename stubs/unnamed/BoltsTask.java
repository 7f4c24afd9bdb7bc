// Stand-in for com.facebook.bolts.Task's companion bridge g, which the served bolts lacks; only the
// bundled library fragments (TaskDispatcher3, imported there as Task) call it.
package unnamed;

import com.facebook.bolts.TaskCompletionSource;

public class BoltsTask {
    public static final class Companion {
        public static void g(TaskCompletionSource<?> source) {
        }
    }
}
