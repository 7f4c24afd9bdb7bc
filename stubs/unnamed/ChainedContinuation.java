// Stand-in for a continuation of Firebase Crashlytics' report sending (not served); nothing is sent: it completes at once: only the members the bundled code (ObjectHolder) calls.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ChainedContinuation implements SuccessContinuation<Object, Object> {
    public final Object owner;
    public final int kind;

    public ChainedContinuation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
