// Stand-in for Firebase Messaging's continuation that turns a delivered intent into its result
// code; only the bundled library fragments call it (ObjectHolder.bindToService): -1, as for an
// intent sent without waiting.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ResultCodeContinuation implements Continuation<Void, Integer> {
    public final int kind;

    public ResultCodeContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer then(Task<Void> task) {
        return -1;
    }
}
