package unnamed;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;

/** A dialog handed to a task that runs later (TaskRunnable3's default kind dismisses it). */
public final class DialogHolder {
    public final AppServiceDialogFragment dialog;

    public DialogHolder(AppServiceDialogFragment dialog) {
        this.dialog = dialog;
    }
}
