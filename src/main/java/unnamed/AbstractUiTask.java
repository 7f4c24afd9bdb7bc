package unnamed;

import com.renlano.client.android.app.activities.AppServiceFragment;

/**
 * A task posted to a fragment's activity thread; it keeps the fragment it works on, so run can
 * check that the fragment still handles posted work (canHandleRunnable).
 */
public abstract class AbstractUiTask implements Runnable {
    public final AppServiceFragment fragment;

    public AbstractUiTask(AppServiceFragment fragment) {
        this.fragment = fragment;
    }
}
