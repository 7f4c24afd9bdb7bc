package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.Callable;

/**
 * The task of a DialogBuilder that waits for something to succeed: the inner task (answering
 * Boolean) is tried once a second, at most the given number of times, while the activity stays
 * open. The answer is whether it succeeded.
 */
public final class DialogAction implements Callable<Object> {
    public final Activity activity;
    public final Callable<Object> task;
    public final int attempts;

    public DialogAction(Activity activity, Callable<Object> task, int attempts) {
        this.activity = activity;
        this.task = task;
        this.attempts = attempts;
    }

    @Override
    public final Object call() throws Exception {
        for (int i = 0; i < attempts && !activity.isFinishing(); i++) {
            if (i > 0) {
                Thread.sleep(1000L);
            }
            if (Boolean.TRUE.equals(task.call())) {
                return Boolean.TRUE;
            }
        }
        Log.d("DialogAction", "gave up after " + attempts + " attempts");
        return Boolean.FALSE;
    }
}
