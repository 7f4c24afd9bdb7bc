package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs how a task ended when only the log needs it. Kind 11: the Play Games sign-in, whose state is
 * read afterwards through isAuthenticated.
 */
@SuppressWarnings("rawtypes")
public final class SimpleCompleteListener implements OnCompleteListener {
    public final int kind;

    public SimpleCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        Log.d("fp3", "task " + kind + " complete: successful=" + task.isSuccessful());
    }
}
